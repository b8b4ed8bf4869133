/*
 * Converts ResponseInfo to and from JSON with Moshi, using one String adapter for both properties.
 * fromJson records which of the two keys it saw in the low bits of mask0. With both present it
 * calls the primary constructor; otherwise it uses Kotlin's reflective defaults constructor,
 * cached in constructorRef, so missing properties take their defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("responseCode", "responseText")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "responseCode")

    @Volatile
    private var constructorRef: Constructor<ResponseInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ResponseInfo)"

    override fun toJson(writer: JsonWriter, value: ResponseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether a null property is written as a key depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("responseCode")
        this.stringAdapter.toJson(writer, value.responseCode)

        writer.name("responseText")
        this.stringAdapter.toJson(writer, value.responseText)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseInfo {
        reader.beginObject()
        var responseCode: String? = null
        var responseText: String? = null
        // Example: JSON with only responseCode clears bit 0, leaving 0xfffffffe; bit 1 stays set,
        // so responseText takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    responseCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    responseText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    // An unmatched name is not consumed by selectName, so it and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both properties present: use the primary constructor, otherwise the defaults constructor.
        return if (mask0 == 0xfffffffc.toInt()) {
            ResponseInfo(
                responseCode, responseText
            )
        } else {
            // The lookup's types must match the two String parameters plus the int mask and marker
            // of the defaults constructor.
            val localConstructor = constructorRef ?:
            ResponseInfo::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            localConstructor.newInstance(
                responseCode,
                responseText,
                mask0,
                null
            )
        }
    }
}
