/*
 * Reads and writes ShortAct as a JSON object with status, text and link keys. While reading, mask0
 * starts with all bits set and each key found clears its own bit, so once the object closes the
 * mask shows which properties were absent. If none is absent the plain constructor is called.
 * Otherwise the Kotlin default-argument constructor is looked up by reflection, cached in
 * constructorRef and given the mask, so absent properties take ShortAct's declared defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShortActJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortAct>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "text",
        "link",
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing here
     * may each perform the lookup, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ShortAct>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ShortAct").append(')')
    }

    override fun fromJson(reader: JsonReader): ShortAct {
        var status: Int? = null
        var text: String? = null
        var link: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    link = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, reached only when all three keys were
        // present. A key given as JSON null still counts as present and is passed through as null.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters, use regular constructor
            return ShortAct(
                status = status,
                text = text,
                link = link,
            )
        } else {
            // Reflectively invoke the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ShortAct::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // In the default-argument constructor a set mask bit means "use the default". For
            // example, {"status":1} leaves mask0 = 0xfffffffe, so text and link take their
            // defaults. The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                status,
                text,
                link,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all three keys in fixed order and leaves null handling to the shared adapters and the
     * writer.
     */
    override fun toJson(writer: JsonWriter, value_: ShortAct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
