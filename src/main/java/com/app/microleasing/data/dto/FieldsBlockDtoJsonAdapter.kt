/*
 * Converts FieldsBlockDto<T> to and from a JSON object. It uses fixed nullable adapters for
 * header, type, position and depends, and for "elements" an adapter built from the supplied type
 * argument. Keys may come in any order, unknown ones are skipped, and missing ones leave the
 * property null. Output always lists the five keys in declaration order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class FieldsBlockDtoJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<FieldsBlockDto<T>>() {

  init {
    // One Type is required because FieldsBlockDto has exactly one type variable; the check runs
    // before types[0] is used to build elementsAdapter.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * The when in fromJson relies on these indexes: 0 header, 1 type, 2 position, 3 depends, 4
   * elements.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "type", "position",
      "depends", "elements")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "header")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "depends")

  /**
   * For a FieldsBlockDto<List<X>>, types[0] is List<X>, so this is Moshi's list adapter and each
   * array item is parsed by the adapter for X.
   */
  private val elementsAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0], emptySet(), "elements")

  override fun toString(): String = "GeneratedJsonAdapter(FieldsBlockDto)"

  override fun fromJson(reader: JsonReader): FieldsBlockDto<T> {
    var header: String? = null
    var type: String? = null
    var position: Int? = null
    var depends: Boolean? = null
    var elements: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader)
        1 -> type = stringAdapter.fromJson(reader)
        2 -> position = integerAdapter.fromJson(reader)
        3 -> depends = booleanAdapter.fromJson(reader)
        // elementsAdapter reads the whole value, including any nested objects or arrays, before
        // the loop asks for the next key.
        4 -> elements = elementsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FieldsBlockDto(
        header = header,
        type = type,
        position = position,
        depends = depends,
        elements = elements
    )
  }

  override fun toJson(writer: JsonWriter, value_: FieldsBlockDto<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("position")
    integerAdapter.toJson(writer, value_.position)
    writer.name("depends")
    booleanAdapter.toJson(writer, value_.depends)
    writer.name("elements")
    elementsAdapter.toJson(writer, value_.elements)
    writer.endObject()
  }
}
