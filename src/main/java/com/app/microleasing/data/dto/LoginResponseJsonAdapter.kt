/*
 * Reads and writes LoginResponse as a JSON object with the keys "status", "user_id" and "message".
 * fromJson fills locals from the keys it recognises and skips the rest. It fails if either
 * required string is null or missing. Its bitmask tracks only whether "message" appeared. When
 * "message" was present the normal constructor is called; otherwise the cached reflective
 * default-argument constructor lets message take its declared default. toJson writes all three
 * keys in that order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    /**
     * Order matters: selectName returns 0, 1 and 2 for status, user_id and message, which matches
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "user_id", "message")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginResponse {
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        var status: String? = null
        var userId: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    // user_id reuses statusAdapter because both are String adapters. A JSON null
                    // here is rejected with the Kotlin name userId and the JSON name user_id.
                    userId = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "user_id", reader)
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    // Only message has a default, so only its bit is cleared (bit 2, value 4): -1
                    // and 0xfffffffb is -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means message was present. A missing status or user_id still throws missingProperty
        // on either path, because neither has a default.
        return if (mask0 == -5) {
            LoginResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                message = message
            )
        }
        else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                LoginResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it}
            // mask0 is -1 here, so bit 2 is set and the constructor substitutes message's default.
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?): Unit {
        requireNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()

        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.name("user_id")
        statusAdapter.toJson(writer, value.userId)

        writer.name("message")
        messageAdapter.toJson(writer, value.message)

        writer.endObject()
    }
}
