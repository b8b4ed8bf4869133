/*
 * Reads and writes SetOrderConditionsRequest as JSON with Moshi. fromJson matches keys by index
 * against the options table and decodes each value through an Int?, Double? or String? delegate.
 * No parameter has a default, so fromJson always calls the constructor directly with whatever it
 * found. toJson writes all seven keys in a fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SetOrderConditionsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetOrderConditionsRequest>() {
  /**
   * The order of these names must match the when branches 0 through 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service_region_id", "amount",
      "currency", "is_nds", "contract_currency", "term", "prepayment")

  /**
   * Shared by the four integer fields: serviceRegionId, isNds, term and prePayment.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "serviceRegionId")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  /**
   * Shared by currency and contractCurrency.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * 53 is only the initial capacity of the builder.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SetOrderConditionsRequest").append(')') }

  override fun fromJson(reader: JsonReader): SetOrderConditionsRequest {
    var serviceRegionId: Int? = null
    var amount: Double? = null
    var currency: String? = null
    var isNds: Int? = null
    var contractCurrency: String? = null
    var term: Int? = null
    var prePayment: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a repeated key the last value wins, and a name that is not in options arrives as -1.
      when (reader.selectName(options)) {
        0 -> serviceRegionId = integerAdapter.fromJson(reader)
        1 -> amount = doubleAdapter.fromJson(reader)
        2 -> currency = stringAdapter.fromJson(reader)
        3 -> isNds = integerAdapter.fromJson(reader)
        4 -> contractCurrency = stringAdapter.fromJson(reader)
        5 -> term = integerAdapter.fromJson(reader)
        6 -> prePayment = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence checks are made, so the empty object {} yields an instance with all seven
    // properties null.
    return SetOrderConditionsRequest(
        serviceRegionId = serviceRegionId,
        amount = amount,
        currency = currency,
        isNds = isNds,
        contractCurrency = contractCurrency,
        term = term,
        prePayment = prePayment
    )
  }

  /**
   * A null property still gets its key written; only a null top-level value is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: SetOrderConditionsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service_region_id")
    integerAdapter.toJson(writer, value_.serviceRegionId)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("is_nds")
    integerAdapter.toJson(writer, value_.isNds)
    writer.name("contract_currency")
    stringAdapter.toJson(writer, value_.contractCurrency)
    writer.name("term")
    integerAdapter.toJson(writer, value_.term)
    writer.name("prepayment")
    integerAdapter.toJson(writer, value_.prePayment)
    writer.endObject()
  }
}
