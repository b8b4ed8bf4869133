/*
 * Converts OrderConfirmationResponse to and from a JSON object whose one member, "text", must be
 * present and non-null. toJson writes only that name. fromJson scans the whole object, discards
 * every other member and builds the response once the object is closed.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OrderConfirmationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderConfirmationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "text")

    override fun toJson(writer: JsonWriter, value: OrderConfirmationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderConfirmationResponse {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // JSON null for "text" throws right away through unexpectedNull. An object without
            // "text", such as {}, reaches the constructor with text still null and throws through
            // missingProperty.
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The reader moves past the closing brace before the result is built, so a successful read
        // leaves nothing of this object unread.
        reader.endObject()
        return OrderConfirmationResponse(
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("OrderConfirmationResponse")
            append(')')
    }
}
