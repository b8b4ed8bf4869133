/*
 * Moshi adapter for Title that reads the field and title keys in any order, skips other keys and
 * tracks in a two-bit mask which keys arrived. When both arrived, it calls Title's constructor
 * directly. Otherwise it calls the reflected defaults constructor, so missing properties get their
 * null defaults. toJson writes field, then title.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Title>() {

    private val options = JsonReader.Options.of("field", "title")


    /**
     * Both properties share this one String adapter because they have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "field")

    /**
     * The constructor is looked up only when a key is missing, then reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<Title>? = null


    override fun fromJson(reader: JsonReader): Title {
        var arg0: String? = null
        var mask0 = -1
        var arg1: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arg0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    arg1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read.
        if (mask0 == -4) {
            return Title(
                field = arg0,
                title = arg1,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = Title::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // If only title was sent, mask0 is -3, and bit 0, still set, makes field take its
            // default.
            return localConstructor!!.newInstance(
                arg0,
                arg1,
                mask0,
                null,
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: Title?) {
        // A null Title cannot be written here; use nullSafe() to allow that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        nullableStringAdapter.toJson(writer, value.field)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(" + "Title" + ")"
}
