/*
 * Reads and writes `OrderAdditionallyResponse` as a JSON object with the single key "fields",
 * handing the nested object to the adapter Moshi supplies for `FieldsDto`. Reading matches key
 * names against a prebuilt options table, skips unknown keys, and throws if "fields" is null or
 * absent. Writing throws on a null root.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class OrderAdditionallyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderAdditionallyResponse>() {
    /**
     * `selectName` returns 0 for "fields" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields")

    private val fieldsDtoAdapter: JsonAdapter<OrderAdditionallyResponse.FieldsDto> =
        moshi.adapter(OrderAdditionallyResponse.FieldsDto::class.java, emptySet(), "fields")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("OrderAdditionallyResponse").append(')') }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): OrderAdditionallyResponse {
        var fields_: OrderAdditionallyResponse.FieldsDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once. A repeated "fields" key overwrites the
                    // earlier value, so the last one wins.
                    fields_ = fieldsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
                            "fields", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned with the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with `fields_` still null means the key never appeared, which throws a
        // missing-property error.
        return OrderAdditionallyResponse(
            fields = fields_ ?: throw Util.missingProperty("fields", "fields", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderAdditionallyResponse?) {
        // A nullable root must go through `nullSafe()`, which writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        fieldsDtoAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
