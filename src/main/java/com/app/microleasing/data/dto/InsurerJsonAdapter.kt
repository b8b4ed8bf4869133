/*
 * Converts a JSON object with the keys "id" and "name" to and from Insurer. fromJson decodes the
 * two keys through a boxed-Int delegate and a String delegate, clears one mask bit for each key it
 * finds and skips unknown keys. It builds Insurer directly when both keys arrived, or through the
 * cached default-argument constructor when either is missing. toJson always writes both keys in
 * the same order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class InsurerJsonAdapter(moshi: Moshi) : JsonAdapter<Insurer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    @Volatile
    private var constructorRef: Constructor<Insurer>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Insurer")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Insurer {
        var mask0 = -1
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, which means both keys were seen. If only
        // "name" arrives, mask0 is 0xFFFFFFFD and bit 0 stays set, so the reflective constructor
        // gives id its declared default of null.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            Insurer(
                id = id,
                name = name
            )
        } else {
            // The parameter list mirrors Insurer's two properties in declaration order, followed
            // by one primitive int mask and the marker.
            val localConstructor = constructorRef ?:
            Insurer::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )!!.also { constructorRef = it }
            localConstructor.newInstance(
                id,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Insurer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
