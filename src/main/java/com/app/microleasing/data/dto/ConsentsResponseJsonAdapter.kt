/*
 * Maps ConsentsResponse to and from an object whose only recognized key is data, which holds an
 * array of consents. The list itself is handed to a Moshi adapter for List<Consent>, so each
 * element is parsed by whatever adapter Moshi resolves for Consent. This adapter handles only the
 * outer object and the default used when data is missing.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.ConsentsResponse.Consent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConsentsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * A parameterized type is needed because a List class alone carries no element type at runtime.
   */
  private val listOfConsentAdapter: JsonAdapter<List<Consent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Consent::class.java), emptySet(),
      "consents")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ConsentsResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<ConsentsResponse>? = null

  override fun fromJson(reader: JsonReader): ConsentsResponse {
    var consents: List<Consent>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          consents = listOfConsentAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means data was present, even if it was null. Example: {} keeps the mask at -1, so
    // the default-argument constructor leaves consents at null.
    return if (mask0 == 0xffff_fffe.toInt()) {
      ConsentsResponse(
        consents = consents
      )
    } else {
      // The raw List class is enough for this lookup because generic types are erased from
      // constructor signatures.
      val localConstructor: Constructor<ConsentsResponse> = this.constructorRef ?:
          ConsentsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        consents,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null object. Otherwise it writes a single data key whose value is produced by the
   * list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ConsentsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfConsentAdapter.toJson(writer, value_.consents)
    writer.endObject()
  }
}
