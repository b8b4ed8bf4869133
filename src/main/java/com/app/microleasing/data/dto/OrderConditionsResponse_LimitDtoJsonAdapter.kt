/*
 * Converts OrderConditionsResponse.LimitDto to and from a JSON object with two required string
 * members, "from" and "to". Both directions share one String adapter taken from Moshi at
 * construction. toJson writes the two names in a fixed order, while fromJson accepts them in any
 * order, skips unknown names and builds the object only after the closing brace.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OrderConditionsResponse_LimitDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderConditionsResponse.LimitDto>() {
    /**
     * The position of each name sets the selectName result, so 0 means "from" and 1 means "to",
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "from")

    override fun toJson(writer: JsonWriter, value: OrderConditionsResponse.LimitDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderConditionsResponse.LimitDto {
        var from: String? = null
        var to: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present with JSON null fails at once through unexpectedNull. An absent
            // key fails later through missingProperty, so {"to":"5"} ends the loop with from still
            // null and throws for "from".
            when (reader.selectName(options)) {
                0 -> {
                    from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "from", "from", reader)
                }
                1 -> {
                    to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "to", "to", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderConditionsResponse.LimitDto(
                from = from ?: throw Util.missingProperty("from", "from", reader),
                to = to ?: throw Util.missingProperty("to", "to", reader)
        )
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("OrderConditionsResponse.LimitDto")
            append(')')
    }
}
