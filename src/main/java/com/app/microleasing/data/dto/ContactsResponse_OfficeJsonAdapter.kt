/*
 * Reads and writes one ContactsResponse.Office object for Moshi. Keys are matched against a fixed
 * options list whose index order must stay in step with the when branches and the bit positions in
 * mask0. The five string properties share one String adapter, and work_time uses a List<String>
 * adapter. After the object closes, the mask decides between the direct constructor and the cached
 * reflective one, and toJson writes all six keys in declaration order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class Office(
 *   @Json(name = "city")
 *   var city: String? = null,
 *   @Json(name = "address")
 *   var address: String? = null,
 *   @Json(name = "phone")
 *   var phone: String? = null,
 *   @Json(name = "email")
 *   var email: String? = null,
 *   @Json(name = "coords")
 *   var coords: String? = null,
 *   @Json(name = "work_time")
 *   var workTime: List<String>? = null
 * )
 * ```
 */
public class ContactsResponse_OfficeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactsResponse.Office>() {
  /**
   * selectName returns the index into this list, or -1 for any other key. Reordering the list
   * without also reordering the branches below would put values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "address", "phone",
      "email", "coords", "work_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  private val workTimeAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "workTime")

  @Volatile
  private var constructorRef: Constructor<ContactsResponse.Office>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ContactsResponse.Office").append(')') }

  override fun fromJson(reader: JsonReader): ContactsResponse.Office {
    var city: String? = null
    var address: String? = null
    var phone: String? = null
    var email: String? = null
    var coords: String? = null
    var workTime: List<String>? = null
    // Bit n is cleared when option n is read. A key repeated in the input overwrites its variable
    // but leaves the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          address = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          coords = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          workTime = workTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with bits 0 to 5 cleared, meaning all six keys were seen. Example: an
    // object with only city, address and phone leaves 0xfffffff8, so the reflective path runs and
    // email, coords and workTime get their defaults.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContactsResponse.Office(
          city,
          address,
          phone,
          email,
          coords,
          workTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContactsResponse.Office> = this.constructorRef ?:
          ContactsResponse.Office::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the constructor's parameter order, then the mask, then null for the
      // marker parameter. The types listed in getDeclaredConstructor above must match this same
      // order.
      localConstructor.newInstance(
          city,
          address,
          phone,
          email,
          coords,
          workTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ContactsResponse.Office?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("coords")
    stringAdapter.toJson(writer, value.coords)
    writer.name("work_time")
    workTimeAdapter.toJson(writer, value.workTime)
    writer.endObject()
  }
}
