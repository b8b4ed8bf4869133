/*
 * Converts ComputationResponse.Payment to and from a JSON object with the keys "number",
 * "number_text" and "sum". It uses boxed Int and Double adapters so that these fields may stay
 * null. The property numberText maps to the key "number_text" in both directions: through options
 * when reading and in toJson when writing. fromJson clears one mask0 bit for each key it finds and
 * chooses the constructor from the result.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComputationResponse_PaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComputationResponse.Payment>() {
  /**
   * This order fixes the indexes 0 to 2 that the when branches rely on, and with them the mask
   * bits 1, 2 and 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "number_text", "sum")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "number")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "numberText")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "sum")

  @Volatile
  private var constructorRef: Constructor<ComputationResponse.Payment>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ComputationResponse.Payment").append(')') }

  override fun fromJson(reader: JsonReader): ComputationResponse.Payment {
    var number: Int? = null
    var numberText: String? = null
    var sum: Double? = null

    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          number = intAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          numberText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          sum = doubleAdapter.fromJson(reader)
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
    // All three keys present gives 0xfffffff8; a payment such as {"number":1,"sum":250.0} leaves
    // bit 1 set, so mask0 is 0xfffffffa and numberText is taken from its default.
    if (mask0 == 0xfffffff8.toInt()) {
      return ComputationResponse.Payment(
          number = number,
          numberText = numberText,
          sum = sum
      )
    } else {
      // The listed types must be boxed Int and Double to match the nullable parameters, followed
      // by the primitive int mask and the marker class.
      val localConstructor: Constructor<ComputationResponse.Payment> = this.constructorRef ?:
          ComputationResponse.Payment::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          number,
          numberText,
          sum,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ComputationResponse.Payment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    intAdapter.toJson(writer, value.number)
    writer.name("number_text")
    stringAdapter.toJson(writer, value.numberText)
    writer.name("sum")
    doubleAdapter.toJson(writer, value.sum)
    writer.endObject()
  }
}
