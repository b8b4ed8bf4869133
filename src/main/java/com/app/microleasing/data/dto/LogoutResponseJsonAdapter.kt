/*
 * Maps LogoutResponse to and from a JSON object with one optional "message" key. Parsing records
 * in a bitmask whether the key appeared. If it did, the regular constructor receives the parsed
 * value. Otherwise a default-argument constructor, found by reflection and cached in
 * constructorRef, applies the declared default. Unknown keys are skipped, and toJson always emits
 * "message".
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogoutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<LogoutResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LogoutResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LogoutResponse {
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
                    // Bit 0 is cleared even for an explicit JSON null, so {"message": null} still
                    // takes the direct constructor and passes null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared. Any other value means "message" never appeared.
        return if (mask0 == -2) {
            LogoutResponse(
                message = message
            )
        }
        else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                LogoutResponse::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it}
            // The arguments are the parsed value (null here), the mask -1 marking message as
            // defaulted, and null for the marker parameter.
            localConstructor.newInstance(
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LogoutResponse?): Unit {
        requireNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()

        writer.name("message")
        messageAdapter.toJson(writer, value.message)

        writer.endObject()
    }
}
