/*
 * Converts OrderAgreementResponse to and from a JSON object with a single "fields" key. While
 * reading, a bit mask records whether the defaulted fields parameter was supplied. If it was, the
 * data class constructor is called directly. If not, the constructor that applies Kotlin defaults
 * is found by reflection, cached in constructorRef and invoked with the mask so the empty-list
 * default fills in.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderAgreementResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAgreementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fields",
    )

    private val fieldsAdapter: JsonAdapter<List<FieldDto<Map<String, String>>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    FieldDto::class.java,
                    Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                )
            ),
            setOf(),
            "fields"
        )

    override fun toJson(writer: JsonWriter, value: OrderAgreementResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        this.fieldsAdapter.toJson(writer, value.fields)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderAgreementResponse {
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var constructorMask = -1
        var fields: List<FieldDto<Map<String, String>>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for "fields" is rejected rather than replaced by the
                    // default, because the parameter is non-null.
                    fields = this.fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, which the check after the loop
                    // reads as "fields was present".
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (constructorMask == 0xfffffffe.toInt()) {
            OrderAgreementResponse(
                fields = fields as List<FieldDto<Map<String, String>>>
            )
        } else {
            // This runs only when "fields" was absent: bit 0 of the mask is still set, so the
            // reflective constructor receives null for fields and substitutes listOf().
            val localConstructor: Constructor<OrderAgreementResponse> = this.constructorRef ?:
                OrderAgreementResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                fields,
                constructorMask,
                null
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderAgreementResponse)"
    }

    /**
     * The field is volatile so a constructor stored by one thread is seen by the others;
     * concurrent first lookups each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrderAgreementResponse>? = null
}
