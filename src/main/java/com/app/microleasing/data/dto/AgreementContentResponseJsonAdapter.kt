/*
 * Converts AgreementContentResponse to and from a JSON object with the keys individual and
 * organization. The nested organization object is not parsed here. It is handed to the adapter
 * Moshi resolves for the Organization type. fromJson skips unknown keys and clears a mask bit for
 * each known key. A fully cleared mask uses the primary constructor; any other mask uses the
 * cached default-argument constructor. toJson writes both fields, delegating organization the same
 * way, and throws if the value itself is null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AgreementContentResponse].
 */
internal class AgreementContentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgreementContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("individual", "organization")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "individual")

  /**
   * Moshi supplies whatever adapter it has registered for Organization, so nested decoding and
   * encoding follow that type's own rules.
   */
  private val organizationAdapter: JsonAdapter<AgreementContentResponse.Organization?> =
      moshi.adapter(AgreementContentResponse.Organization::class.java, emptySet(), "organization")

  @Volatile
  private var constructorRef: Constructor<AgreementContentResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AgreementContentResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): AgreementContentResponse {
    var individual: String? = null
    var organization: AgreementContentResponse.Organization? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          individual = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          organization = organizationAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is -4. Example: only organization arrives, mask is -3, and
    // individual's bit stays set, so it receives its default.
    if (mask0 == -4) {
      return AgreementContentResponse(individual, organization)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AgreementContentResponse>? = constructorRef ?:
          AgreementContentResponse::class.java.getDeclaredConstructor(String::class.java,
          AgreementContentResponse.Organization::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .apply { constructorRef = this }
      // Parameter order must match the getDeclaredConstructor signature: individual, organization,
      // mask, marker.
      return localConstructor!!.newInstance(
          individual,
          organization,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AgreementContentResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("individual")
    stringAdapter.toJson(writer, value.individual)
    writer.name("organization")
    organizationAdapter.toJson(writer, value.organization)
    writer.endObject()
  }
}
