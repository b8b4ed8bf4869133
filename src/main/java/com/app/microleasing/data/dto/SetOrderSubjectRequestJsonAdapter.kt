/*
 * Converts SetOrderSubjectRequest to and from a flat JSON object of nineteen snake_case keys:
 * eleven are read as nullable integers and eight as nullable strings. Two shared delegate
 * adapters, obtained once from the Moshi instance, do all value parsing and writing. The options
 * table maps each key to the index that fromJson branches on. Reading collects each key into a
 * local and builds the object only after the closing brace is consumed, and writing emits every
 * key in the table's order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetOrderSubjectRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetOrderSubjectRequest>() {
    /**
     * Order matters here: selectName returns the position of the matched key in this list, so
     * inserting or reordering a key means renumbering the branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subject_id",
        "mark_id",
        "model_id",
        "mark_name",
        "model_name",
        "year",
        "is_new",
        "is_insurance",
        "engine_type_id",
        "transmission_type_id",
        "volume",
        "mileage",
        "type",
        "name",
        "contact",
        "is_delegate",
        "delegate_name",
        "delegate_phone",
        "company_name",
    )

    /**
     * One Int? adapter is reused for all eleven integer keys, and the String? adapter below is
     * reused for all eight string keys.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "subjectId")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "markName")

    /**
     * Returns the fixed label GeneratedJsonAdapter(SetOrderSubjectRequest); 42 is only the
     * builder's starting capacity.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SetOrderSubjectRequest").append(')')
    }

    /**
     * A key missing from the input leaves its local null, and that null is passed to the
     * constructor explicitly, so no constructor default applies. An explicit JSON null also yields
     * null, and a repeated key overwrites the earlier value with the later one.
     */
    override fun fromJson(reader: JsonReader): SetOrderSubjectRequest {
        var subjectId: Int? = null
        var markId: Int? = null
        var modelId: Int? = null
        var markName: String? = null
        var modelName: String? = null
        var year: Int? = null
        var isNew: Int? = null
        var isInsurance: Int? = null
        var engineTypeId: Int? = null
        var transmissionTypeId: Int? = null
        var volume: Int? = null
        var mileage: Int? = null
        var type: String? = null
        var name: String? = null
        var contact: String? = null
        var isDelegate: Int? = null
        var delegateName: String? = null
        var delegatePhone: String? = null
        var companyName: String? = null
        // beginObject throws if the next token is not an object, so a top-level array or primitive
        // fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subjectId = intAdapter.fromJson(reader)
                1 -> markId = intAdapter.fromJson(reader)
                2 -> modelId = intAdapter.fromJson(reader)
                3 -> markName = stringAdapter.fromJson(reader)
                4 -> modelName = stringAdapter.fromJson(reader)
                5 -> year = intAdapter.fromJson(reader)
                6 -> isNew = intAdapter.fromJson(reader)
                7 -> isInsurance = intAdapter.fromJson(reader)
                8 -> engineTypeId = intAdapter.fromJson(reader)
                9 -> transmissionTypeId = intAdapter.fromJson(reader)
                10 -> volume = intAdapter.fromJson(reader)
                11 -> mileage = intAdapter.fromJson(reader)
                12 -> type = stringAdapter.fromJson(reader)
                13 -> name = stringAdapter.fromJson(reader)
                14 -> contact = stringAdapter.fromJson(reader)
                15 -> isDelegate = intAdapter.fromJson(reader)
                16 -> delegateName = stringAdapter.fromJson(reader)
                17 -> delegatePhone = stringAdapter.fromJson(reader)
                18 -> companyName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace before returning leaves the reader positioned after this
        // object, ready for any enclosing adapter.
        reader.endObject()
        return SetOrderSubjectRequest(
            subjectId = subjectId,
            markId = markId,
            modelId = modelId,
            markName = markName,
            modelName = modelName,
            year = year,
            isNew = isNew,
            isInsurance = isInsurance,
            engineTypeId = engineTypeId,
            transmissionTypeId = transmissionTypeId,
            volume = volume,
            mileage = mileage,
            type = type,
            name = name,
            contact = contact,
            isDelegate = isDelegate,
            delegateName = delegateName,
            delegatePhone = delegatePhone,
            companyName = companyName,
        )
    }

    /**
     * A null request is rejected instead of being written as JSON null; callers that must handle
     * null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SetOrderSubjectRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("subject_id")
        intAdapter.toJson(writer, value_.subjectId)
        writer.name("mark_id")
        intAdapter.toJson(writer, value_.markId)
        writer.name("model_id")
        intAdapter.toJson(writer, value_.modelId)
        writer.name("mark_name")
        stringAdapter.toJson(writer, value_.markName)
        writer.name("model_name")
        stringAdapter.toJson(writer, value_.modelName)
        writer.name("year")
        intAdapter.toJson(writer, value_.year)
        writer.name("is_new")
        intAdapter.toJson(writer, value_.isNew)
        writer.name("is_insurance")
        intAdapter.toJson(writer, value_.isInsurance)
        writer.name("engine_type_id")
        intAdapter.toJson(writer, value_.engineTypeId)
        writer.name("transmission_type_id")
        intAdapter.toJson(writer, value_.transmissionTypeId)
        writer.name("volume")
        intAdapter.toJson(writer, value_.volume)
        writer.name("mileage")
        intAdapter.toJson(writer, value_.mileage)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contact")
        stringAdapter.toJson(writer, value_.contact)
        writer.name("is_delegate")
        intAdapter.toJson(writer, value_.isDelegate)
        writer.name("delegate_name")
        stringAdapter.toJson(writer, value_.delegateName)
        writer.name("delegate_phone")
        stringAdapter.toJson(writer, value_.delegatePhone)
        writer.name("company_name")
        stringAdapter.toJson(writer, value_.companyName)
        writer.endObject()
    }
}
