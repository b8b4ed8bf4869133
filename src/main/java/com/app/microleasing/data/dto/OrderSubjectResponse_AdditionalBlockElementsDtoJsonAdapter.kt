/*
 * Reads and writes the addition block's four elements, each a nullable ElementDto holding a list
 * of FieldListItemDto. A single element adapter, built once from Moshi for that parameterized
 * type, serves all four properties in both directions. Reading stores each recognized key in its
 * holder and skips unknown ones. An absent key and a JSON null both leave the property null
 * without an error.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OrderSubjectResponse_AdditionalBlockElementsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSubjectResponse.AdditionalBlockElementsDto>() {
  /**
   * selectName maps engine_type to 0, transmission_type to 1, volume to 2 and mileage to 3,
   * matching the fromJson branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("engine_type",
      "transmission_type", "volume", "mileage")

  /**
   * ElementDto is nested in FieldDto, so the type is built with FieldDto as owner. The label
   * engineType names the property in Moshi's error messages, even when the shared adapter is
   * reading another property.
   */
  private val elementAdapter: JsonAdapter<FieldDto.ElementDto<kotlin.collections.List<FieldListItemDto>>?> = moshi.adapter<FieldDto.ElementDto<kotlin.collections.List<FieldListItemDto>>?>(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Types.newParameterizedType(List::class.java, FieldListItemDto::class.java)),
      emptySet(), "engineType")

  public override fun toJson(writer: JsonWriter, value_: OrderSubjectResponse.AdditionalBlockElementsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("engine_type")
    // Null properties go to the element adapter unchanged, so all four names are always written;
    // how a null value appears is up to that adapter.
    elementAdapter.toJson(writer, value_.engineType)
    writer.name("transmission_type")
    elementAdapter.toJson(writer, value_.transmissionType)
    writer.name("volume")
    elementAdapter.toJson(writer, value_.volume)
    writer.name("mileage")
    elementAdapter.toJson(writer, value_.mileage)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): OrderSubjectResponse.AdditionalBlockElementsDto {
    var engineType: FieldDto.ElementDto<kotlin.collections.List<FieldListItemDto>>? = null
    var transmissionType: FieldDto.ElementDto<kotlin.collections.List<FieldListItemDto>>? = null
    var volume: FieldDto.ElementDto<kotlin.collections.List<FieldListItemDto>>? = null
    var mileage: FieldDto.ElementDto<kotlin.collections.List<FieldListItemDto>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the top-level adapter, there is no null check here: a JSON null just leaves
        // engineType null.
        0 -> engineType = elementAdapter.fromJson(reader)
        1 -> transmissionType = elementAdapter.fromJson(reader)
        2 -> volume = elementAdapter.fromJson(reader)
        3 -> mileage = elementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value keeps the reader lined up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"volume": {...}, "color": 1} sets volume, skips color, and leaves the other three
    // null.
    return OrderSubjectResponse.AdditionalBlockElementsDto(
        engineType = engineType,
        transmissionType = transmissionType,
        volume = volume,
        mileage = mileage
    )
  }

  /**
   * The capacity 64 only presizes the builder; the resulting text never changes.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("OrderSubjectResponse.AdditionalBlockElementsDto")
      append(')')
  }
}
