/*
 * Converts CurrencyResponse to and from a JSON object with keys title, value and pos, all handled
 * by one String adapter. Reading tracks the keys it sees in a bitmask. A complete object uses the
 * plain constructor, and an incomplete one uses the reflected default-argument constructor cached
 * in constructorRef. Writing emits the three names in a fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrencyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyResponse>() {
  /**
   * This order fixes selectName's indexes: 0 is title, 1 is value, 2 is pos.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "pos")

  /**
   * Serves all three fields, including pos, since each is a nullable String.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<CurrencyResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CurrencyResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): CurrencyResponse {
    var title: String? = null
    var value: String? = null
    var pos: String? = null
    // The value -1 sets every bit, and the branches clear bit 0, 1 or 2 as title, value or pos
    // arrive. A key given an explicit null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pos = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched key is dropped together with its whole value, nested or not, so extra
          // keys do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its three low bits cleared. For {"title":"a","pos":"1"}, mask0 is
    // 0xfffffffa; bit 1 remains set, so value falls back to its default.
    return if (mask0 == 0xfffffff8.toInt()) {
      CurrencyResponse(
          title = title,
          value = value,
          pos = pos
      )
    } else {
      val localConstructor: Constructor<CurrencyResponse> = this.constructorRef ?:
          CurrencyResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          title,
          value,
          pos,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CurrencyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("pos")
    stringAdapter.toJson(writer, value.pos)
    writer.endObject()
  }
}
