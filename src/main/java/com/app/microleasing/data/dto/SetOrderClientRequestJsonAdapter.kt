/*
 * Converts SetOrderClientRequest to and from JSON through Moshi. fromJson matches each key against
 * the options table by index and decodes its value with one of three shared delegate adapters. A
 * bitmask records whether contact_phones was read, so the method can choose between the plain
 * constructor and a reflective defaults constructor, which is cached in a volatile field across
 * calls. toJson writes all thirteen keys in a fixed order, passing null property values on to the
 * delegates.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SetOrderClientRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetOrderClientRequest>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches in fromJson: index 0 is contact_phones and index 12 is is_overdue_dept. Any name
   * not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact_phones",
      "is_differ_addresses", "fact_locality", "fact_street", "fact_house", "fact_flat",
      "criminal", "is_gov_dept", "public_servant", "is_correct", "correct", "is_lawsuit",
      "is_overdue_dept")

  /**
   * Only contacts uses this list adapter. A null result from it is rejected in fromJson because
   * the contacts property is non-nullable.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "contacts")

  /**
   * One Int? adapter serves all seven integer fields, even though the label names only the first
   * of them.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isDifferAddresses")

  /**
   * One String? adapter serves the five string fields. A JSON null decodes to a Kotlin null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "factLocality")

  @Volatile
  private var constructorRef: Constructor<SetOrderClientRequest>? = null

  /**
   * 46 is only the initial capacity of the builder.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SetOrderClientRequest").append(')') }

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value, and any absent key
   * leaves its variable null.
   */
  override fun fromJson(reader: JsonReader): SetOrderClientRequest {
    var contacts: List<String>? = null
    var isDifferAddresses: Int? = null
    var factLocality: String? = null
    var factStreet: String? = null
    var factHouse: String? = null
    var factFlat: String? = null
    var criminal: Int? = null
    var isGovDept: Int? = null
    var publicServant: Int? = null
    var isCorrect: Int? = null
    var correct: String? = null
    var isLawsuit: Int? = null
    var isOverdueDept: Int? = null
    // Bit 0 stands for contacts, the only parameter with a default. A value of -1 has every bit
    // set, meaning the defaulted parameter has not been supplied yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for contact_phones throws here instead of falling back to the
          // empty-list default.
          contacts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contacts",
              "contact_phones", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, which is -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> isDifferAddresses = integerAdapter.fromJson(reader)
        2 -> factLocality = stringAdapter.fromJson(reader)
        3 -> factStreet = stringAdapter.fromJson(reader)
        4 -> factHouse = stringAdapter.fromJson(reader)
        5 -> factFlat = stringAdapter.fromJson(reader)
        6 -> criminal = integerAdapter.fromJson(reader)
        7 -> isGovDept = integerAdapter.fromJson(reader)
        8 -> publicServant = integerAdapter.fromJson(reader)
        9 -> isCorrect = integerAdapter.fromJson(reader)
        10 -> correct = stringAdapter.fromJson(reader)
        11 -> isLawsuit = integerAdapter.fromJson(reader)
        12 -> isOverdueDept = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well, including a nested object or array, leaves the reader
          // positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means contacts was read and is non-null, so the unchecked cast holds. A mask
    // still at -1 means contacts was absent, and the other branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return SetOrderClientRequest(
          contacts as List<String>,
          isDifferAddresses,
          factLocality,
          factStreet,
          factHouse,
          factFlat,
          criminal,
          isGovDept,
          publicServant,
          isCorrect,
          correct,
          isLawsuit,
          isOverdueDept
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marker that takes in ints and a
      // DefaultConstructorMarker instance at the end.
      val localConstructor: Constructor<SetOrderClientRequest> = this.constructorRef ?:
          SetOrderClientRequest::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the synthetic constructor which parameters to replace with
      // defaults, and null fills the marker slot. For example, the input {"criminal":1} keeps the
      // mask at -1 and contacts at null, so the result has an empty contacts list, criminal 1 and
      // every other field null.
      return localConstructor.newInstance(
          contacts,
          isDifferAddresses,
          factLocality,
          factStreet,
          factHouse,
          factFlat,
          criminal,
          isGovDept,
          publicServant,
          isCorrect,
          correct,
          isLawsuit,
          isOverdueDept,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written on every call, in the same order as the options table.
   */
  override fun toJson(writer: JsonWriter, value_: SetOrderClientRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact_phones")
    listOfStringAdapter.toJson(writer, value_.contacts)
    writer.name("is_differ_addresses")
    integerAdapter.toJson(writer, value_.isDifferAddresses)
    writer.name("fact_locality")
    stringAdapter.toJson(writer, value_.factLocality)
    writer.name("fact_street")
    stringAdapter.toJson(writer, value_.factStreet)
    writer.name("fact_house")
    stringAdapter.toJson(writer, value_.factHouse)
    writer.name("fact_flat")
    stringAdapter.toJson(writer, value_.factFlat)
    writer.name("criminal")
    integerAdapter.toJson(writer, value_.criminal)
    writer.name("is_gov_dept")
    integerAdapter.toJson(writer, value_.isGovDept)
    writer.name("public_servant")
    integerAdapter.toJson(writer, value_.publicServant)
    writer.name("is_correct")
    integerAdapter.toJson(writer, value_.isCorrect)
    writer.name("correct")
    stringAdapter.toJson(writer, value_.correct)
    writer.name("is_lawsuit")
    integerAdapter.toJson(writer, value_.isLawsuit)
    writer.name("is_overdue_dept")
    integerAdapter.toJson(writer, value_.isOverdueDept)
    // Closing the object completes one JSON object per value, with no wrapping.
    writer.endObject()
  }
}
