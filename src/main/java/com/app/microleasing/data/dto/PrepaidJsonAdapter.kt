/*
 * Converts Prepaid values to and from JSON objects with the keys "min", "max" and "value".
 * fromJson accepts the keys in any order, skips unknown ones and clears one bit in a mask for each
 * known key it sees. If all three keys appear it calls the primary constructor; otherwise it
 * passes the mask to a reflected constructor so that absent fields take their defaults. That
 * constructor is cached in a volatile field after the first lookup, and toJson writes all three
 * keys.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrepaidJsonAdapter(moshi: Moshi) : JsonAdapter<Prepaid>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "value")

    /**
     * Both min and max are nullable Int, so this one adapter reads and writes both.
     */
    private val minAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "min")
    private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Prepaid>? = null

    override fun fromJson(reader: JsonReader): Prepaid {
        var min: Int? = null
        var max: Int? = null
        var value: String? = null
        // One cleared bit per field that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    min = minAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    max = minAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    value = valueAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra server fields
                    // don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields present: use the primary constructor; otherwise the synthetic one applies the defaults.
        if (mask0 == -8) {
            // Here mask0 is -1 with bits 1, 2 and 4 cleared, which is -8.
            return Prepaid(min, max, value)
        }
        // The volatile write makes a constructor cached by one thread visible to others.
        val localConstructor: Constructor<Prepaid> = this.constructorRef
            ?: Prepaid::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; e.g. JSON with only "min" leaves mask -2,
        // so max and value take their defaults.
        return localConstructor.newInstance(min, max, value, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Prepaid?) {
        // A null value is rejected here; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("min")
        minAdapter.toJson(writer, value.min)
        writer.name("max")
        minAdapter.toJson(writer, value.max)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Prepaid)"
}
