/*
 * Converts the nested EstatePlace object to and from JSON. toJson writes is_active, address and
 * area in that order, and fromJson maps keys by their index in options. One Int? adapter and one
 * String? adapter, fetched once, serve all three properties in both directions.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetOrderAdditionallyRequest_EstatePlaceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetOrderAdditionallyRequest.EstatePlace>() {

    /**
     * Indices 0 to 2 must stay in step with the branches in fromJson: area at 2 is handled by
     * branch 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_active", "address", "area"
    )

    /**
     * Shared by isActive and area.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "isActive")

    /**
     * Used for address only.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    override fun toJson(writer: JsonWriter, value: SetOrderAdditionallyRequest.EstatePlace?) {
        // Only a null EstatePlace itself is rejected; its null properties are passed to their
        // adapters.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("is_active")
        intAdapter.toJson(writer, value.isActive)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("area")
        intAdapter.toJson(writer, value.area)
        writer.endObject()
    }

    /**
     * Absent keys stay null: {"address":"A","extra":1} sets address, skips extra, and leaves
     * isActive and area null.
     */
    override fun fromJson(reader: JsonReader): SetOrderAdditionallyRequest.EstatePlace {
        var isActive: Int? = null
        var address: String? = null
        var area: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isActive = intAdapter.fromJson(reader)
                1 -> address = stringAdapter.fromJson(reader)
                2 -> area = intAdapter.fromJson(reader)
                -1 -> {
                    // Drops the unmatched key and its entire value so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so the reader moves past this nested object before the parent
        // adapter reads its next key.
        reader.endObject()

        return SetOrderAdditionallyRequest.EstatePlace(
            isActive = isActive,
            address = address,
            area = area,
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SetOrderAdditionallyRequest.EstatePlace)"
    }
}
