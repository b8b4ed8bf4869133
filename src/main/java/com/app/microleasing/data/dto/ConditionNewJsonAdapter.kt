/*
 * Reads and writes ConditionNew as a JSON object with the keys title and value. fromJson walks the
 * object's keys and records in a bit mask which keys appeared. It then builds the instance with
 * the plain constructor when every key appeared. Otherwise it uses Kotlin's default-argument
 * constructor, looked up by reflection and cached in constructorRef. toJson always writes both
 * keys, in the same order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConditionNewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConditionNew>() {
  /**
   * The order of the names sets what selectName returns: 0 is title and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ConditionNew").append(')') }

  @Volatile
  private var constructorRef: Constructor<ConditionNew>? = null

  override fun fromJson(reader: JsonReader): ConditionNew {
    var title: String? = null
    var value: Int? = null
    // All bits start set, and each key found clears its own bit, so a bit still set means "use
    // this parameter's default". An explicit JSON null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          value = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffc only when bits 0 and 1 are both cleared. Example: {"title":"A"}
    // leaves the mask at 0xfffffffe, so value takes its declared default.
    return if (mask0 == 0xffff_fffc.toInt()) {
      ConditionNew(
        title = title,
        value = value
      )
    } else {
      val localConstructor: Constructor<ConditionNew> = this.constructorRef ?:
          ConditionNew::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        title,
        value,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null object throws here instead of being written as JSON null. Callers that need nulls
   * written should wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ConditionNew?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    integerAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
