/*
 * Converts BannerResponse to and from a JSON object with the keys image, type, slug and link, all
 * handled by a single String adapter. toJson writes the keys in that order. fromJson tracks the
 * keys it found in mask0. It then uses either the plain constructor or the cached reflective one,
 * which fills in the null defaults for the keys that are still missing.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [BannerResponse].
 */
public class BannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerResponse>() {
  /**
   * selectName returns 0 to 3 in this order, which picks the when branch and the mask bit to
   * clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image",
      "type",
      "slug",
      "link")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  @Volatile
  private var constructorRef: Constructor<BannerResponse>? = null

  override fun toJson(writer: JsonWriter, value: BannerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BannerResponse {
    var image: String? = null
    var type: String? = null
    var slug: String? = null
    var link: String? = null
    reader.beginObject()
    // All bits start set, meaning every parameter is treated as missing until its key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          link = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: an empty object {} leaves mask0 = -1, so all four parameters take their null
    // defaults through the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every property was present, so no defaults are needed
      return BannerResponse(image = image,
          type = type,
          slug = slug,
          link = link)
    }
    // A null local means no constructor is cached yet, so this call looks it up.
    val localConstructor: Constructor<BannerResponse>? = constructorRef
    return if (localConstructor == null) {
      val constructor = BannerResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // The constructor is stored before the first instance is built, so later calls reuse it even
      // if this newInstance throws.
      constructorRef = constructor
      constructor.newInstance(image,
          type,
          slug,
          link,
          mask0,
          null)
    } else {
      localConstructor.newInstance(image,
          type,
          slug,
          link,
          mask0,
          null)
    }
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BannerResponse").append(')')
  }
}
