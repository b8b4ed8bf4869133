/*
 * Converts Currency to and from a JSON object with keys pos, title and value. fromJson walks the
 * object's names and records in a bitmask which keys it saw. A complete object goes through the
 * plain constructor, and an incomplete one goes through the Kotlin default-argument constructor,
 * which is found by reflection and cached. toJson writes all three names in a fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
  /**
   * selectName returns indexes 0, 1 and 2 in this order, and the branches in fromJson depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pos", "title", "value")

  private val posAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "pos")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Looked up lazily on the first incomplete object; two threads racing here just store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Currency>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Currency").append(')')
    }

  override fun fromJson(reader: JsonReader): Currency {
    var pos: Int? = null
    var title: String? = null
    var value: String? = null
    // All bits start set, and reading a field clears its bit: bit 0 for pos, bit 1 for title, bit
    // 2 for value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pos = posAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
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
    // Equal only when all three keys appeared. For {"pos":1}, mask0 is 0xfffffffe, so the else
    // branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      Currency(
          pos = pos,
          title = title,
          value = value
      )
    } else {
      val localConstructor: Constructor<Currency> = this.constructorRef ?:
          Currency::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Bits still set in mask0 make this constructor use the declared null default for those
      // parameters, here title and value.
      localConstructor.newInstance(
          pos,
          title,
          value,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Currency?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pos")
    posAdapter.toJson(writer, value.pos)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
