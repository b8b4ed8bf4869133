/*
 * Converts OrderOnlineResponse to and from a JSON object with one optional member, "order_id",
 * which maps to the Kotlin property id. No presence or null check is made, so an absent key and
 * JSON null both give an id of null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class OrderOnlineResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderOnlineResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Long rather than the primitive long,
     * matching the nullable id.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    override fun toJson(writer: JsonWriter, value: OrderOnlineResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderOnlineResponse {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other member, for example "message", returns -1 and is skipped, so
            // {"message":"ok"} builds OrderOnlineResponse(id = null).
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderOnlineResponse(
                id = id
        )
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("OrderOnlineResponse")
            append(')')
    }
}
