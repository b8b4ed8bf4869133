/*
 * Converts ComputationResponse to and from a JSON object with the keys "currency" and "payments".
 * The currency goes through a String adapter, and the payments array goes through a list adapter
 * that Moshi builds from the Payment element type. fromJson tracks found keys in mask0 and falls
 * back to the reflected defaults constructor only when at least one key is absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComputationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComputationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "payments")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val paymentsAdapter: JsonAdapter<List<ComputationResponse.Payment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComputationResponse.Payment::class.java), emptySet(),
      "payments")

  @Volatile
  private var constructorRef: Constructor<ComputationResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ComputationResponse").append(')') }

  override fun fromJson(reader: JsonReader): ComputationResponse {
    var currency: String? = null
    var payments: List<ComputationResponse.Payment>? = null

    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          payments = paymentsAdapter.fromJson(reader)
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
    // With two fields only bits 0 and 1 are cleared, giving 0xfffffffc; a body holding just
    // "currency" leaves mask0 at 0xfffffffe, so payments takes its null default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ComputationResponse(
          currency = currency,
          payments = payments
      )
    } else {
      // The parameter list must match the defaults constructor exactly: the two fields, then the
      // int mask, then the marker, which is passed as null.
      val localConstructor: Constructor<ComputationResponse> = this.constructorRef ?:
          ComputationResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          currency,
          payments,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, in this order; whether a null field appears as null depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ComputationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("payments")
    paymentsAdapter.toJson(writer, value.payments)
    writer.endObject()
  }
}
