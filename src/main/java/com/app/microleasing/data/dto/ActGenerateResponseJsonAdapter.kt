/*
 * Converts ActGenerateResponse to and from a JSON object with the keys link, status and text.
 * fromJson walks the keys, decodes known ones through delegate adapters and skips the rest. It
 * clears one mask bit per field seen and then chooses a constructor. If no bits remain set, it
 * calls the primary constructor. Otherwise it calls the cached default-argument constructor, and
 * the set bits make those fields fall back to their defaults. toJson writes the three fields in
 * the same order and rejects null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ActGenerateResponse].
 */
internal class ActGenerateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActGenerateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link", "status", "text")

  /**
   * Shared by link and text, both nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "link")

  private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<ActGenerateResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ActGenerateResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ActGenerateResponse {
    var link: String? = null
    var status: Int? = null
    var text: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          link = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          text = stringAdapter.fromJson(reader)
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
    // Example: if only link and text arrive, -1 with bits 1 and 4 cleared is -6. That fails this
    // test, so status is filled by its default through the constructor below.
    if (mask0 == -8) {
      return ActGenerateResponse(link, status, text)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ActGenerateResponse>? = constructorRef ?:
          ActGenerateResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .apply { constructorRef = this }
      // Still-set mask bits tell this constructor which parameters to replace with defaults. The
      // trailing null fills the default-constructor marker parameter.
      return localConstructor!!.newInstance(
          link,
          status,
          text,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ActGenerateResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
