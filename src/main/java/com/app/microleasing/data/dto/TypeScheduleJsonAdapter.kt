/*
 * Moshi adapter that maps JSON objects with pos, title and value keys to TypeSchedule and back.
 * fromJson fills three locals and clears one mask bit per key read. It then chooses between
 * TypeSchedule's primary constructor and its synthetic defaults constructor, which it finds by
 * reflection once and caches. toJson emits the keys in the order pos, title, value.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeScheduleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeSchedule>() {

    private val options = JsonReader.Options.of("pos", "title", "value")


    /**
     * This adapter serves both pos and value, the two Int? properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "pos")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<TypeSchedule>? = null


    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A key holding
     * JSON null stores null and still counts as present.
     */
    override fun fromJson(reader: JsonReader): TypeSchedule {
        var arg0: Int? = null
        var mask0 = -1
        var arg1: String? = null
        var arg2: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arg0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    arg1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    arg2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means all three bits are cleared; any other value leaves at least one parameter to
        // its default.
        if (mask0 == -8) {
            return TypeSchedule(
                pos = arg0,
                title = arg1,
                value = arg2,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This parameter list must mirror TypeSchedule's declared types in order, followed
                // by the int mask and the marker, or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = TypeSchedule::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // For the input {"pos": 1}, mask0 is -2, so pos is 1 and title and value take their
            // null defaults.
            return localConstructor!!.newInstance(
                arg0,
                arg1,
                arg2,
                mask0,
                null,
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: TypeSchedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pos")
        nullableIntAdapter.toJson(writer, value.pos)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(" + "TypeSchedule" + ")"
}
