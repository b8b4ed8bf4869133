/*
 * Converts ApplicationRequest to and from a JSON object with the keys name, phone, price, currency
 * and is_personal_data_agree, using String, Float and Boolean adapters obtained from Moshi at
 * construction. Writing names all five keys in a fixed order. Reading fills local variables and a
 * bit mask of the keys that appeared. It then builds the object with the plain constructor when
 * all five appeared, or otherwise with Kotlin's default-argument constructor, found by reflection
 * and cached in constructorRef.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [ApplicationRequest].
 */
public class ApplicationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApplicationRequest>() {
  /**
   * The order here fixes the index that selectName returns: 0 for name through 4 for
   * is_personal_data_agree, matching the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "phone",
      "price",
      "currency",
      "is_personal_data_agree")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "price")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPersonalDataAgree")

  /**
   * Holds the default-argument constructor once looked up; volatile so other threads see it, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApplicationRequest>? = null

  override fun toJson(writer: JsonWriter, value: ApplicationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed on to the value adapters; whether their keys appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("price")
    floatAdapter.toJson(writer, value.price)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("is_personal_data_agree")
    booleanAdapter.toJson(writer, value.isPersonalDataAgree)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApplicationRequest {
    var name: String? = null
    var phone: String? = null
    var price: Float? = null
    var currency: String? = null
    var isPersonalDataAgree: Boolean? = null
    reader.beginObject()
    // Starts with all bits set; bit i stays set while key i is missing, which the default-argument
    // constructor reads as "use the default for parameter i".
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          price = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isPersonalDataAgree = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Example: a body with only phone and price gives -1 & 0xfffffffd & 0xfffffffb = 0xfffffff9,
    // so bits 0, 3 and 4 stay set and name, currency and isPersonalDataAgree take their defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // Every property was present, so no defaults are needed
      return ApplicationRequest(name = name,
          phone = phone,
          price = price,
          currency = currency,
          isPersonalDataAgree = isPersonalDataAgree)
    }
    val localConstructor: Constructor<ApplicationRequest>? = constructorRef
    return if (localConstructor == null) {
      val constructor = ApplicationRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java,
          Float::class.javaObjectType,
          String::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(name,
          phone,
          price,
          currency,
          isPersonalDataAgree,
          mask0,
          null)
    } else {
      localConstructor.newInstance(name,
          phone,
          price,
          currency,
          isPersonalDataAgree,
          mask0,
          null)
    }
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApplicationRequest").append(')')
  }
}
