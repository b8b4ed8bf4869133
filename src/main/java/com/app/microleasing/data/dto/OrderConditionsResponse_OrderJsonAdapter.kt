/*
 * Converts OrderConditionsResponse.Order to and from a JSON object with the string members "fill"
 * and "state", using one String adapter from Moshi for both. Unlike the limit adapter, fromJson
 * makes no null or presence checks, so whatever the adapter returns, including null, is stored as
 * is.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class OrderConditionsResponse_OrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderConditionsResponse.Order>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fill", "state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "fill")

    override fun toJson(writer: JsonWriter, value: OrderConditionsResponse.Order?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fill")
        stringAdapter.toJson(writer, value.fill)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderConditionsResponse.Order {
        var fill: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its variable null, and a repeated key keeps the last value
            // read. Unknown keys such as "id" return -1 and both their name and value are skipped,
            // so {"state":"new","id":3} gives fill null and state "new".
            when (reader.selectName(options)) {
                0 -> {
                    fill = stringAdapter.fromJson(reader)
                }
                1 -> {
                    state = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderConditionsResponse.Order(
                fill = fill,
                state = state
        )
    }

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("OrderConditionsResponse.Order")
            append(')')
    }
}
