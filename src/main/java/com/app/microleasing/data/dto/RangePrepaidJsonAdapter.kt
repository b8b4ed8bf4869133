/*
 * Reads and writes RangePrepaid as a JSON object with "max" and "min", both handled by one shared
 * nullable Int adapter. Each key found in fromJson clears its bit in mask0. Once the object
 * closes, a mask of -4 selects the plain constructor. Any other mask goes to the default-filling
 * constructor, which is looked up reflectively on the first partial object and then reused from
 * constructorRef.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RangePrepaidJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RangePrepaid>() {
    private val options: JsonReader.Options = JsonReader.Options.of("max", "min")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "max",
        )

    @Volatile
    private var constructorRef: Constructor<RangePrepaid>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RangePrepaid)"

    override fun toJson(
        writer: JsonWriter,
        value: RangePrepaid?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max")
        // A null max is passed to the Int adapter. Whether the name is kept in output then depends
        // on the writer's serializeNulls setting.
        intAdapter.toJson(writer, value.max)
        writer.name("min")
        intAdapter.toJson(writer, value.min)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RangePrepaid {
        var max: Int? = null
        var min: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    max = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    min = intAdapter.fromJson(reader)
                    // Bit 1 belongs to min. Example: only "min" present gives -1 and ~2 = -3, so
                    // max is filled in from its default.
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // selectName returns -1 for a name outside options. The name and its whole
                    // value are then consumed so the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor, otherwise the synthetic one that fills in defaults.
        if (mask0 == -4) {
            return RangePrepaid(
                max = max,
                min = min,
            )
        } else {
            val localConstructor: Constructor<RangePrepaid> =
                this.constructorRef ?: RangePrepaid::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                max,
                min,
                mask0,
                null,
            )
        }
    }
}
