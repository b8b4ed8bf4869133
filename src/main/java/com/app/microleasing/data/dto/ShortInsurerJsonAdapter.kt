/*
 * Maps ShortInsurer to and from a two-key JSON object holding id and name. fromJson tracks which
 * keys were seen through the low two bits of mask0. It calls the ordinary constructor when both
 * keys appeared. Otherwise it calls the Kotlin default-argument constructor, found by reflection
 * and cached in constructorRef, so an absent key takes ShortInsurer's default. toJson always
 * writes both keys.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShortInsurerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortInsurer>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ShortInsurer>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ShortInsurer").append(')')
    }

    override fun fromJson(reader: JsonReader): ShortInsurer {
        var id: Int? = null
        var name: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so this holds only when id and name were both read;
        // {"id":5} leaves 0xfffffffe and falls through to the else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters, use regular constructor
            return ShortInsurer(
                id = id,
                name = name,
            )
        } else {
            // Reflectively invoke the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ShortInsurer::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // With mask0 = 0xfffffffe, bit 1 is set, so name gets its declared default while id
            // receives 5; the final null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                id,
                name,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws for a null ShortInsurer; wrap with nullSafe() to accept one.
     */
    override fun toJson(writer: JsonWriter, value_: ShortInsurer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
