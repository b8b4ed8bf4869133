/*
 * Converts CalculatorSubject to and from a JSON object with keys pos, title and value, using one
 * Int adapter and one String adapter that serves both strings. fromJson clears one mask bit per
 * key it reads. It calls the primary constructor when all three keys appeared, and otherwise a
 * cached reflective constructor that receives the mask.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalculatorSubjectJsonAdapter(moshi: Moshi) : JsonAdapter<CalculatorSubject>() {

    @Volatile
    private var constructorRef: Constructor<CalculatorSubject>? = null

    /**
     * Indices 0, 1 and 2 here match the when branches and mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pos", "title", "value")

    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "pos")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun toJson(writer: JsonWriter, value_: CalculatorSubject?) {
        if (value_ == null) {
            // A null root is rejected; only null properties are passed through.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pos")
        intAdapter.toJson(writer, value_.pos)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CalculatorSubject? {
        reader.beginObject()
        // Each field read clears its bit; when all are read the primary constructor is used.
        var mask = -1
        var pos: Int? = null
        var title: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are discarded.
                    reader.skipValue()
                }
                0 -> {
                    pos = intAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    value = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared. For example, if value is missing, bit 2 stays
        // set, mask is 0xFFFFFFFC and the reflective branch runs.
        return if (mask == 0xFFFFFFF8.toInt()) {
            CalculatorSubject(pos, title, value)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CalculatorSubject> = this.constructorRef
                ?: CalculatorSubject::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The null is passed for the marker parameter, and the mask tells the constructor
            // which arguments take their defaults.
            localConstructor.newInstance(pos, title, value, mask, null)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalculatorSubject)"
}
