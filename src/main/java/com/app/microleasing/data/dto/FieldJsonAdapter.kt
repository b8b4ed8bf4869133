/*
 * Converts Field to and from a JSON object with keys name and title. While reading, it tracks
 * which keys were present so that absent ones fall back to Field's constructor defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Field>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Field>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Field)"

  override fun fromJson(reader: JsonReader): Field {
    var name: String? = null
    var title: String? = null
    // Bit mask of parameters still missing: it starts with all bits set, reading "name" clears bit
    // 0, and reading "title" clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present, -1 loses its low two bits and becomes 0xfffffffc, so the plain
    // constructor is used. With only "name", mask0 is 0xfffffffe; bit 1 is still set, so the
    // constructor below gives title its declared default.
    return if (mask0 == 0xfffffffc.toInt()) {
      Field(
          name = name,
          title = title
      )
    } else {
      val localConstructor: Constructor<Field> = this.constructorRef ?:
          Field::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter.
      localConstructor.newInstance(
          name,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Field?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
