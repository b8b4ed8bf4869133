/*
 * Reads and writes CarMarkResponse.CarModelDto as a JSON object with the keys "id" and "name", and
 * both keys use one shared String adapter. fromJson starts each field as null, fills only the keys
 * it finds, and skips any other key together with its value, so {"id":"5"} gives a model whose
 * name is null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarMarkResponse_CarModelDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarMarkResponse.CarModelDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CarMarkResponse.CarModelDto").append(')') }

  override fun fromJson(reader: JsonReader): CarMarkResponse.CarModelDto {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarMarkResponse.CarModelDto(
        id = id,
        name = name
    )
  }

  /**
   * A null value cannot be written here; callers that need null output must use the nullSafe
   * wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: CarMarkResponse.CarModelDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
