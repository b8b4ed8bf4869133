/*
 * Converts LoginRequest to and from a JSON object with a single "phone" key, and reads and writes
 * the value with Moshi's String adapter. fromJson records in a bitmask whether the key appeared.
 * If it did, the ordinary constructor is called. If it did not, the Kotlin default-argument
 * constructor is called so that LoginRequest applies its own default for phone. That constructor
 * is found by reflection and cached in constructorRef. toJson always writes the "phone" key.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequest>() {
    /**
     * selectName returns index 0 for "phone" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phone")

    @Volatile
    private var constructorRef: Constructor<LoginRequest>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginRequest {
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    phone = stringAdapter.fromJson(reader)
                    // Clears bit 0: -1 and 0xfffffffe gives -2. A mask of -2 after the loop
                    // therefore means "phone" was read, even when its value was JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            LoginRequest(
                phone = phone
            )
        }
        else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                LoginRequest::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it}
            // The arguments are the parsed phone (null here), the mask -1 with bit 0 set so the
            // default is used, and null for the marker parameter.
            localConstructor.newInstance(
                phone,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginRequest?): Unit {
        requireNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()

        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.endObject()
    }
}
