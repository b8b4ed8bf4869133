/*
 * Converts OrderClientResponse.Order to and from a JSON object with "fill" and "state" keys. Both
 * are nullable strings without defaults, so one String adapter reads and writes both, and no bit
 * mask or reflective constructor is needed.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderClientResponse_OrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderClientResponse.Order>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fill",
        "state",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(),
        "fill"
    )

    override fun toJson(writer: JsonWriter, value: OrderClientResponse.Order?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fill")
        // Null properties go to the String adapter unchanged; toJson itself refuses only a null
        // Order.
        this.stringAdapter.toJson(writer, value.fill)
        writer.name("state")
        this.stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderClientResponse.Order {
        // A missing key and an explicit null both leave the matching value null, and a repeated
        // key keeps the last value read.
        var fill: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> fill = this.stringAdapter.fromJson(reader)
                1 -> state = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderClientResponse.Order(
            fill = fill,
            state = state,
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderClientResponse.Order)"
    }
}
