/*
 * Reads and writes FieldDto<T> for one concrete T that is fixed when the adapter is built. The
 * constructor turns T into a list-of-ElementDto type and asks Moshi for that adapter, so element
 * parsing is delegated to it. Header, position and type use plain String and Int adapters.
 * fromJson leaves absent keys null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class FieldDtoJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<FieldDto<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("elements", "header", "position",
      "type")

  private val elementsAdapter: JsonAdapter<List<FieldDto.ElementDto<T>>?>

  private val stringAdapter: JsonAdapter<String?>

  private val positionAdapter: JsonAdapter<Int?>

  init {
    // Only one type argument, the one bound to T, is accepted; any other count throws
    // IllegalArgumentException.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
    // ElementDto is nested in FieldDto, so the type names FieldDto as its owner. subtypeOf makes
    // the element type a "? extends" wildcard, which is how Java sees Kotlin's covariant List.
    val type = Types.newParameterizedType(List::class.java, Types.subtypeOf(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, types[0])))
    elementsAdapter = moshi.adapter(type, emptySet(), "elements")
    // One String adapter covers both header and type; the third argument only labels error
    // messages.
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "header")
    positionAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FieldDto").append(')')
    }

  override fun fromJson(reader: JsonReader): FieldDto<T> {
    var elements: List<FieldDto.ElementDto<T>>? = null
    var header: String? = null
    var position: Int? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> elements = elementsAdapter.fromJson(reader)
        1 -> header = stringAdapter.fromJson(reader)
        2 -> position = positionAdapter.fromJson(reader)
        3 -> type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no bitmask here: a key that never appeared leaves its variable null, and every
    // parameter accepts null.
    return FieldDto<T>(
        elements = elements,
        header = header,
        position = position,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: FieldDto<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("elements")
    elementsAdapter.toJson(writer, value.elements)
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("position")
    positionAdapter.toJson(writer, value.position)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
