/*
 * Reads and writes ActDTO as a JSON object through Moshi's streaming API. fromJson looks up each
 * key by its index in a fixed option list and decodes the value with a delegate adapter. It skips
 * unknown keys and records in a bit mask which fields arrived. If every field arrived, the primary
 * constructor builds the result. Otherwise the mask goes to Kotlin's default-argument constructor,
 * so missing fields get their declared defaults. toJson writes all three fields in order and
 * throws on a null value.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ActDTO].
 */
internal class ActDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "text",
      "link")

  private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * One nullable-string adapter serves both text and link.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Filled on first use of the default-argument path and reused after that; volatile so other
   * threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ActDTO>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("ActDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): ActDTO {
    var status: Int? = null
    var text: String? = null
    var link: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          link = stringAdapter.fromJson(reader)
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
    // Starting from -1, clearing bits 1, 2 and 4 leaves -8, so this holds only when all three keys
    // appeared. A key whose value is JSON null still counts as present.
    if (mask0 == -8) {
      return ActDTO(status, text, link)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ActDTO>? = constructorRef ?:
          ActDTO::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .apply { constructorRef = this }
      return localConstructor!!.newInstance(
          status,
          text,
          link,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ActDTO?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
