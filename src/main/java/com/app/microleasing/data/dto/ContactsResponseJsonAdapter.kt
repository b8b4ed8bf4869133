/*
 * Converts ContactsResponse to and from JSON with Moshi. fromJson walks the object once and hands
 * the "data" value to a list adapter that reads each element as an Office. It records in a bitmask
 * whether that key was seen, then builds the result either with the plain constructor or with the
 * reflective defaults constructor, which is looked up once and cached in constructorRef. toJson
 * always writes the single "data" key.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * class ContactsResponse(
 *   @Json(name = "data")
 *   val offices: List<Office>? = null
 * )
 * ```
 */
public class ContactsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Obtained from Moshi once per adapter for the type List<Office> and used for both reading and
   * writing.
   */
  private val officesListAdapter: JsonAdapter<List<ContactsResponse.Office>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactsResponse.Office::class.java),
      emptySet(), "officesList")

  @Volatile
  private var constructorRef: Constructor<ContactsResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContactsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContactsResponse {
    var officesList: List<ContactsResponse.Office>? = null
    // All bits start set, and clearing bit 0 records that "data" was present. Example: for {} the
    // mask stays -1, so the else branch passes -1 and offices takes its null default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          officesList = officesListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, so it matches only when the single constructor
    // parameter was read from the input.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContactsResponse(
          officesList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContactsResponse> = this.constructorRef ?:
          ContactsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          officesList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContactsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    officesListAdapter.toJson(writer, value.offices)
    writer.endObject()
  }
}
