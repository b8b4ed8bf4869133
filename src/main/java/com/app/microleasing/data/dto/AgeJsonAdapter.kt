/*
 * Maps Age to and from a JSON object with max and min. fromJson decodes each known key with one
 * shared integer adapter, skips unknown keys and clears a mask bit per field found. The mask then
 * chooses between the primary constructor and the cached default-argument constructor. toJson
 * writes max then min and throws on a null value.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [Age].
 */
internal class AgeJsonAdapter(moshi: Moshi) : JsonAdapter<Age>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max", "min")

  /**
   * Both max and min are decoded and encoded with this single nullable-integer adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "max")

  @Volatile
  private var constructorRef: Constructor<Age>? = null

  override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("Age").append(')')
    }

  override fun fromJson(reader: JsonReader): Age {
    var max: Int? = null
    var min: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          max = integerAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          min = integerAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1 and 2 from -1 leaves -4, so both keys were present. Example: only min
    // arrives, mask is -3, and max takes its default below.
    if (mask0 == -4) {
      return Age(max, min)
    } else {
      // The constructor lookup runs once and is then kept in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Age>? = constructorRef ?:
          Age::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .apply { constructorRef = this }
      return localConstructor!!.newInstance(
          max,
          min,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Age?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max")
    integerAdapter.toJson(writer, value.max)
    writer.name("min")
    integerAdapter.toJson(writer, value.min)
    writer.endObject()
  }
}
