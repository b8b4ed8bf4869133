/*
 * Converts between JSON objects and Term values for Moshi, reading the keys min, max and value in
 * any order and skipping every other key. fromJson records in a bit mask which of the three keys
 * it saw. If all three appeared, it calls Term's regular constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor with that mask, so absent properties take their declared
 * defaults. toJson writes the same three keys in a fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Term>() {

    /**
     * The index selectName returns is the position here: 0 is min, 1 is max and 2 is value, while
     * -1 means any other name.
     */
    private val options = JsonReader.Options.of("min", "max", "value")

    /**
     * This one Int adapter reads and writes both min and max.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "min")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * fromJson fills this on first need and reuses it after that. If two threads race, both look
     * up the same constructor, and the volatile write makes the stored one visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Term>? = null


    override fun fromJson(reader: JsonReader): Term {
        reader.beginObject()
        // The mask starts with every bit set, and clearing bit n marks parameter n as supplied.
        // For example, reading only min turns -1 into -1 and 1.inv(), which is -2.
        var mask0 = -1
        var min: Int? = null
        var max: Int? = null
        var value: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    min = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    max = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three fields were read, so no defaults are needed.
        if (mask0 == -8) {
            // A key sent as JSON null still clears its bit, so null is passed here rather than
            // Term's default.
            return Term(
                min = min,
                max = max,
                value = value,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin emits this constructor for classes with default arguments. It takes the
                // real parameters, then an int whose set bits mean "use the default", then a
                // marker that is passed as null.
                localConstructor = Term::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // With only max present, mask0 is -3, so min and value come from Term's defaults while
            // max uses the parsed number.
            return localConstructor!!.newInstance(
                min,
                max,
                value,
                mask0,
                null,
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: Term?) {
        // Null is rejected here; wrapping the adapter with nullSafe() handles null before this
        // method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through the inner adapters, and whether their keys appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, value.min)
        writer.name("max")
        intAdapter.toJson(writer, value.max)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(" + "Term" + ")"
}
