/*
 * Converts ConfirmSmsResponse to and from a JSON object with token_type, token and expires_at. One
 * String adapter reads all three values. Each key found clears one bit in mask0, and the final
 * mask picks either the direct constructor or the reflective default-argument constructor cached
 * in constructorRef. toJson writes all three keys, in the same order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConfirmSmsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmSmsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token_type", "token",
      "expires_at")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "tokenType")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConfirmSmsResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<ConfirmSmsResponse>? = null

  override fun fromJson(reader: JsonReader): ConfirmSmsResponse {
    var tokenType: String? = null
    var token: String? = null
    var expiresAt: String? = null
    // There are three low bits, one per key in options order: token_type is bit 1, token is bit 2
    // and expires_at is bit 4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tokenType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          token = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          expiresAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields do not
          // cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared. Example: {"token":"x"} gives 0xfffffffd, so
    // tokenType and expiresAt fall back to null.
    return if (mask0 == 0xffff_fff8.toInt()) {
      ConfirmSmsResponse(
        tokenType = tokenType,
        token = token,
        expiresAt = expiresAt
      )
    } else {
      // The parameter list is three Strings, the primitive int mask and the marker, matching the
      // default-argument constructor.
      val localConstructor: Constructor<ConfirmSmsResponse> = this.constructorRef ?:
          ConfirmSmsResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        tokenType,
        token,
        expiresAt,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws when the object itself is null. Null fields are passed to the String adapter, and the
   * writer's serializeNulls setting decides whether they appear as JSON null or are left out.
   */
  override fun toJson(writer: JsonWriter, value_: ConfirmSmsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("expires_at")
    stringAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }
}
