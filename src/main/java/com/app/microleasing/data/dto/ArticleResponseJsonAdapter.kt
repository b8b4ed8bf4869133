/*
 * Converts ArticleResponse to and from a JSON object with four string keys, all handled by one
 * String adapter. Reading clears one mask bit per key found. If all four bits are cleared it calls
 * the plain constructor; otherwise it calls the reflective default-argument constructor with the
 * mask, and that constructor is cached after the first lookup.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [ArticleResponse].
 */
public class ArticleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "slug",
      "description",
      "content")

  /**
   * One String adapter, requested once, serves all four keys in both directions.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ArticleResponse>? = null

  override fun toJson(writer: JsonWriter, value: ArticleResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ArticleResponse {
    var name: String? = null
    var slug: String? = null
    var description: String? = null
    var content: String? = null
    reader.beginObject()
    // Bits 0 to 3 stand for name, slug, description and content, following the options order.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          content = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Only the low four bits count here. Example: name and content present gives -1 & 0xfffffffe &
    // 0xfffffff7 = 0xfffffff6, so slug and description take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every property was present, so no defaults are needed
      return ArticleResponse(name = name,
          slug = slug,
          description = description,
          content = content)
    }
    val localConstructor: Constructor<ArticleResponse>? = constructorRef
    return if (localConstructor == null) {
      val constructor = ArticleResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // The cache is filled only after a successful lookup; a NoSuchMethodException from
      // getDeclaredConstructor propagates and leaves it empty.
      constructorRef = constructor
      constructor.newInstance(name,
          slug,
          description,
          content,
          mask0,
          null)
    } else {
      localConstructor.newInstance(name,
          slug,
          description,
          content,
          mask0,
          null)
    }
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ArticleResponse").append(')')
  }
}
