/*
 * Converts the nested EstateCar object to and from JSON. toJson writes is_active, mark, model and
 * year in that order, using one Int? adapter and one String? adapter. fromJson maps each key
 * through its index in options, skips unknown keys and leaves absent ones null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetOrderAdditionallyRequest_EstateCarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetOrderAdditionallyRequest.EstateCar>() {

    /**
     * Indices 0 to 3 must stay in step with the when branches in fromJson; year sits at 3 and is
     * handled by branch 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_active", "mark", "model", "year"
    )

    /**
     * Shared by isActive and year.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "isActive")

    /**
     * Shared by mark and model.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mark")

    override fun toJson(writer: JsonWriter, value: SetOrderAdditionallyRequest.EstateCar?) {
        // Only a null EstateCar itself is rejected; its null properties are passed to their
        // adapters.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("is_active")
        intAdapter.toJson(writer, value.isActive)
        writer.name("mark")
        stringAdapter.toJson(writer, value.mark)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SetOrderAdditionallyRequest.EstateCar {
        var isActive: Int? = null
        var mark: String? = null
        var model: String? = null
        var year: Int? = null

        reader.beginObject()

        // Keys may come in any order: {"year":2015,"mark":"X"} sets year and mark and leaves
        // isActive and model null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isActive = intAdapter.fromJson(reader)
                1 -> mark = stringAdapter.fromJson(reader)
                2 -> model = stringAdapter.fromJson(reader)
                3 -> year = intAdapter.fromJson(reader)
                -1 -> {
                    // Drops the unmatched key and its entire value so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return SetOrderAdditionallyRequest.EstateCar(
            isActive = isActive,
            mark = mark,
            model = model,
            year = year,
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SetOrderAdditionallyRequest.EstateCar)"
    }
}
