/*
 * Converts FieldDto.ElementDto.RulesDto to and from a JSON object with keys type, max and min.
 * "type" holds a JSON array of integers read as List<Int>, while max and min share one Int
 * adapter.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FieldDto_ElementDto_RulesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FieldDto.ElementDto.RulesDto>() {
  /**
   * Indexes 0, 1 and 2 here correspond to the branches in fromJson, so reordering these names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "max", "min")

  private val typeAdapter: JsonAdapter<List<Int>> =
      moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "type")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "max")

  override fun toString(): String = "GeneratedJsonAdapter(FieldDto.ElementDto.RulesDto)"

  override fun fromJson(reader: JsonReader): FieldDto.ElementDto.RulesDto {
    // Missing keys stay null and are passed to the RulesDto constructor as null; a repeated key
    // keeps the last value read.
    var type: List<Int>? = null
    var max: Int? = null
    var min: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader)
        1 -> max = integerAdapter.fromJson(reader)
        2 -> min = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FieldDto.ElementDto.RulesDto(
        type = type,
        max = max,
        min = min
    )
  }

  /**
   * Writes the three keys in options order, so fromJson reads the output back into the same
   * properties.
   */
  override fun toJson(writer: JsonWriter, value_: FieldDto.ElementDto.RulesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("max")
    integerAdapter.toJson(writer, value_.max)
    writer.name("min")
    integerAdapter.toJson(writer, value_.min)
    writer.endObject()
  }
}
