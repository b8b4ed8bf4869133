/*
 * Converts ClientType to and from a JSON object with the keys "pos", "title" and "value". fromJson
 * records in mask0 which keys were present. If all three appeared, it builds the object through
 * the plain constructor. Otherwise it uses the defaults constructor found by reflection, which
 * fills the absent fields from their declared defaults. The reflected constructor is looked up
 * once and kept in constructorRef.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pos", "title", "value")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "pos")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClientType>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClientType").append(')') }

  override fun fromJson(reader: JsonReader): ClientType {
    var pos: Int? = null
    var title: String? = null
    var value: String? = null

    reader.beginObject()
    // mask0 starts with every bit set, and reading key i clears bit i, so a bit that is still set
    // marks a parameter whose default must be used.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pos = intAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared; if only "title" came in, mask0 is 0xfffffffd
    // and the else branch runs with pos and value left to their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return ClientType(
          pos = pos,
          title = title,
          value = value
      )
    } else {
      val localConstructor: Constructor<ClientType> = this.constructorRef ?:
          ClientType::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          pos,
          title,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ClientType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pos")
    intAdapter.toJson(writer, value.pos)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
