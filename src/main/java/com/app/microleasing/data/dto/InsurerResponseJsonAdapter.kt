/*
 * Converts a five-key JSON insurer object to and from InsurerResponse. One shared String adapter
 * handles content, name, unp and url, and a boxed-Int adapter handles id. fromJson clears one bit
 * of mask0 for each recognised key and skips unknown keys. The mask then chooses between the plain
 * constructor and the cached default-argument constructor. toJson writes all five keys in table
 * order, whatever was present when the object was read.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class InsurerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InsurerResponse>() {

    /**
     * Key positions 0 to 4 must match the when branches below and the mask bits 0x01 to 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "id",
        "name",
        "unp",
        "url"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "content"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    @Volatile
    private var constructorRef: Constructor<InsurerResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("InsurerResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): InsurerResponse {
        var mask0 = -1
        reader.beginObject()
        var content: String? = null
        var id: Int? = null
        var name: String? = null
        var unp: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    unp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the low five bits cleared, which is reached only when all five
        // keys appeared. A body with just "id" and "name" leaves mask0 at 0xFFFFFFF9 and takes the
        // reflective path, so content, unp and url get their declared null defaults.
        return if (mask0 == 0xFFFFFFE0.toInt()) {
            InsurerResponse(
                content = content,
                id = id,
                name = name,
                unp = unp,
                url = url
            )
        } else {
            // Looked up on the first body that lacks a key and cached afterwards; the parameter
            // types list the five properties in declaration order, followed by the primitive int
            // mask and the marker.
            val localConstructor = constructorRef ?:
            InsurerResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )!!.also { constructorRef = it }
            localConstructor.newInstance(
                content,
                id,
                name,
                unp,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InsurerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("unp")
        stringAdapter.toJson(writer, value_.unp)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
