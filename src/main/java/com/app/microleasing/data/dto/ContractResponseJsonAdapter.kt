/*
 * Moshi adapter for ContractResponse covering nine keys. fromJson reads each known key with an
 * adapter obtained from Moshi for that property's type, ignores other keys, and tracks which keys
 * it has seen in mask0. The four nested object fields delegate to the adapters Moshi resolves for
 * ShortInsurer, ShortSumOverPayments, ShortContractPayment and ShortAct. The result comes from the
 * plain constructor only when all nine keys appeared; otherwise it comes from the reflective
 * defaults constructor cached in constructorRef. toJson writes the nine keys back under their JSON
 * names in declaration order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class ContractResponse(
 *   @Json(name = "id")
 *   val id: Int? = null,
 *   @Json(name = "agreement_date")
 *   val agreementDate: String? = null,
 *   @Json(name = "full_title")
 *   val fullTitle: String? = null,
 *   @Json(name = "insurer")
 *   val insurer: ShortInsurer? = null,
 *   @Json(name = "over_payment")
 *   val overPayment: ShortSumOverPayments? = null,
 *   @Json(name = "subject_name")
 *   val subjectName: String? = null,
 *   @Json(name = "title")
 *   val title: String? = null,
 *   @Json(name = "next_pay")
 *   val nextPay: ShortContractPayment? = null,
 *   @Json(name = "act")
 *   val act: ShortAct? = null
 * )
 * ```
 */
public class ContractResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContractResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "agreement_date", "full_title",
      "insurer", "over_payment", "subject_name", "title", "next_pay", "act")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer type, which matches the nullable
   * Int? of id.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by agreementDate, fullTitle, subjectName and title. The name passed here is only the
   * first of these.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "agreementDate")

  private val insurerAdapter: JsonAdapter<ShortInsurer?> = moshi.adapter(ShortInsurer::class.java,
      emptySet(), "insurer")

  private val overPaymentAdapter: JsonAdapter<ShortSumOverPayments?> =
      moshi.adapter(ShortSumOverPayments::class.java, emptySet(), "overPayment")

  private val nextPayAdapter: JsonAdapter<ShortContractPayment?> =
      moshi.adapter(ShortContractPayment::class.java, emptySet(), "nextPay")

  private val actAdapter: JsonAdapter<ShortAct?> = moshi.adapter(ShortAct::class.java, emptySet(),
      "act")

  @Volatile
  private var constructorRef: Constructor<ContractResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContractResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContractResponse {
    var id: Int? = null
    var agreementDate: String? = null
    var fullTitle: String? = null
    var insurer: ShortInsurer? = null
    var overPayment: ShortSumOverPayments? = null
    var subjectName: String? = null
    var title: String? = null
    var nextPay: ShortContractPayment? = null
    var act: ShortAct? = null
    // Starts with all bits set. Each branch below clears the bit whose position equals its option
    // index, from 0 for id up to 8 for act.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          agreementDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fullTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          insurer = insurerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          overPayment = overPaymentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          subjectName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          nextPay = nextPayAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          act = actAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value leaves the reader on the next key, so keys
          // outside the options list are read past without being stored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means bits 0 to 8 are all clear. Example: a payload lacking only "act" ends at
    // 0xffffff00 with bit 8 still set, so the else branch runs and act falls back to null.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContractResponse(
          id,
          agreementDate,
          fullTitle,
          insurer,
          overPayment,
          subjectName,
          title,
          nextPay,
          act
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContractResponse> = this.constructorRef ?:
          ContractResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, ShortInsurer::class.java, ShortSumOverPayments::class.java,
          String::class.java, String::class.java, ShortContractPayment::class.java,
          ShortAct::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The parameter types in the lookup above mirror the constructor: boxed Integer for id, then
      // the eight reference types, the Int mask and the marker. The arguments here follow the same
      // order.
      localConstructor.newInstance(
          id,
          agreementDate,
          fullTitle,
          insurer,
          overPayment,
          subjectName,
          title,
          nextPay,
          act,
          mask0,
          null
      )
    }
  }

  /**
   * The key names written below must match the options list in fromJson so that output parses back
   * into the same properties.
   */
  override fun toJson(writer: JsonWriter, value: ContractResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("agreement_date")
    stringAdapter.toJson(writer, value.agreementDate)
    writer.name("full_title")
    stringAdapter.toJson(writer, value.fullTitle)
    writer.name("insurer")
    insurerAdapter.toJson(writer, value.insurer)
    writer.name("over_payment")
    overPaymentAdapter.toJson(writer, value.overPayment)
    writer.name("subject_name")
    stringAdapter.toJson(writer, value.subjectName)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("next_pay")
    nextPayAdapter.toJson(writer, value.nextPay)
    writer.name("act")
    actAdapter.toJson(writer, value.act)
    writer.endObject()
  }
}
