/*
 * Converts OrderResponse to and from a JSON object with six members, five required and
 * "description" optional. One Long adapter serves id, number, fill and state, while created_at and
 * description each get their own String adapter from Moshi. fromJson stores each member in a
 * nullable local as it appears, in any order, and checks the required ones only when it builds the
 * result. toJson writes all six names in declaration order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderResponse>() {
    /**
     * The position of each name fixes the selectName index used below, so 0 is "id" and 5 is
     * "state". Reordering this list means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "created_at",
            "description", "fill", "state")

    /**
     * Long::class.java is the primitive long type. Each read below is followed by an explicit null
     * check, so null never reaches the constructor.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")

    private val createdAtAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "createdAt")

    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "description")

    override fun toJson(writer: JsonWriter, value: OrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("number")
        longAdapter.toJson(writer, value.number)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("fill")
        longAdapter.toJson(writer, value.fill)
        writer.name("state")
        longAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderResponse {
        var id: Long? = null
        var number: Long? = null
        var createdAt: String? = null
        var description: String? = null
        var fill: Long? = null
        var state: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a required member, a present key with JSON null throws unexpectedNull with both
            // the Kotlin and the JSON name, for example "createdAt" and "created_at".
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    number = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                        "number", reader)
                }
                2 -> {
                    createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "created_at", reader)
                }
                // Only description accepts null, whether it is sent as JSON null or left out.
                3 -> description = descriptionAdapter.fromJson(reader)
                4 -> {
                    fill = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fill", "fill",
                        reader)
                }
                5 -> {
                    state = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing required members are checked in argument order, so
        // {"id":1,"created_at":"x","fill":0,"state":2} fails on "number".
        reader.endObject()
        return OrderResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                reader),
                description = description,
                fill = fill ?: throw Util.missingProperty("fill", "fill", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("OrderResponse")
            append(')')
    }
}
