/*
 * Converts ConfirmSmsRequest to and from a JSON object keyed client_secret and user_id. Parsing
 * fills two locals and records the keys it finds in mask0. It then picks either the direct
 * constructor or a default-argument constructor, found by reflection and cached in constructorRef.
 * Serializing always writes both keys, in the same order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConfirmSmsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmSmsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_secret", "user_id")

  /**
   * Both fields share this one String adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "clientSecret")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConfirmSmsRequest").append(')') }

  @Volatile
  private var constructorRef: Constructor<ConfirmSmsRequest>? = null

  override fun fromJson(reader: JsonReader): ConfirmSmsRequest {
    var clientSecret: String? = null
    var userId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1, and the key and its value are skipped. A repeated key overwrites
      // the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
          clientSecret = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are present the mask is 0xfffffffc. If only user_id came, the mask is
    // 0xfffffffe, and bit 0 tells the constructor to use clientSecret's default of null.
    return if (mask0 == 0xffff_fffc.toInt()) {
      ConfirmSmsRequest(
        clientSecret = clientSecret,
        userId = userId
      )
    } else {
      // The lookup matches the exact parameter list: two Strings, the Int mask and the marker
      // type. The volatile write publishes the cached Constructor, but calls that arrive together
      // before it is cached may each do the lookup.
      val localConstructor: Constructor<ConfirmSmsRequest> = this.constructorRef ?:
          ConfirmSmsRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        clientSecret,
        userId,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmSmsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_secret")
    stringAdapter.toJson(writer, value_.clientSecret)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
