/*
 * Reads and writes one consent entry as an object with key, description, is_require and pos. Three
 * adapters from Moshi handle the values: strings, a boxed Boolean and a boxed Int, so a JSON null
 * can stay null. fromJson clears one mask bit for each recognized key. It uses the direct
 * constructor only when all four keys appeared, and otherwise uses a cached reflective
 * default-argument constructor.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.ConsentsResponse.Consent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConsentsResponse_ConsentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Consent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "description",
      "is_require", "pos")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Boolean's object type is used so the property type can be nullable Boolean rather than a
   * primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isRequire")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pos")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConsentsResponse.Consent").append(')') }

  @Volatile
  private var constructorRef: Constructor<Consent>? = null

  override fun fromJson(reader: JsonReader): Consent {
    var key: String? = null
    var description: String? = null
    var isRequire: Boolean? = null
    var pos: Int? = null
    // There are four low bits, one per key in options order: key is 1, description is 2,
    // is_require is 4 and pos is 8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          isRequire = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          pos = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        -1 -> {
          // An unrecognized name is skipped together with its value, including nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four bits are cleared. Example: {"key":"k","pos":2} clears bits 1 and
    // 8, giving 0xfffffff6. Bits 2 and 4 stay set, so description and isRequire take their default
    // of null.
    return if (mask0 == 0xffff_fff0.toInt()) {
      Consent(
        key = key,
        description = description,
        isRequire = isRequire,
        pos = pos
      )
    } else {
      // The parameter types must match the declaration exactly: boxed Boolean and Int for the
      // nullable fields, then the primitive int mask and the marker.
      val localConstructor: Constructor<Consent> = this.constructorRef ?:
          Consent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        key,
        description,
        isRequire,
        pos,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all four names in declaration order, whether or not their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: Consent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("is_require")
    booleanAdapter.toJson(writer, value_.isRequire)
    writer.name("pos")
    integerAdapter.toJson(writer, value_.pos)
    writer.endObject()
  }
}
