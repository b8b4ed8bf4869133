/*
 * Moshi adapter for Cost. fromJson reads min and max with one boxed Integer adapter and value with
 * a String adapter, skips unknown keys, and picks the plain or reflective constructor from the
 * seen-key mask. toJson writes all three keys.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class Cost(
 *   @Json(name = "min")
 *   val min: Int? = null,
 *   @Json(name = "max")
 *   val max: Int? = null,
 *   @Json(name = "value")
 *   val value: String? = null
 * )
 * ```
 */
public class CostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "value")

  /**
   * Serves both min and max.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "min")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<Cost>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Cost").append(')') }

  override fun fromJson(reader: JsonReader): Cost {
    var min: Int? = null
    var max: Int? = null
    var value: String? = null
    // Bits 0, 1 and 2 track min, max and value. A bit still set after the loop marks a parameter
    // left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          min = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          max = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared. Example: {"min":1,"value":"x"} leaves
    // 0xfffffffa with bit 1 set, so max comes from its default through the reflective path.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Cost(
          min,
          max,
          value
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Cost> = this.constructorRef ?:
          Cost::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. The mask must be passed unchanged so the
      // constructor knows which arguments to replace with defaults.
      localConstructor.newInstance(
          min,
          max,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Cost?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The key names match the options list, so output read back by fromJson fills the same
    // properties.
    writer.beginObject()
    writer.name("min")
    integerAdapter.toJson(writer, value.min)
    writer.name("max")
    integerAdapter.toJson(writer, value.max)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
