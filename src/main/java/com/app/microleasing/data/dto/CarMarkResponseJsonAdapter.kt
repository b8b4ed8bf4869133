/*
 * Reads and writes CarMarkResponse as a JSON object with the keys "id", "name" and "models".
 * fromJson walks the object once and matches each key against options by its index. String values
 * go to stringAdapter, and the models array goes to modelsAdapter, which Moshi resolves to an
 * adapter for lists of CarModelDto. Keys that are missing stay null in the result, and toJson
 * writes the three keys back in a fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CarMarkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarMarkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "models")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val modelsAdapter: JsonAdapter<List<CarMarkResponse.CarModelDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarMarkResponse.CarModelDto::class.java), emptySet(),
      "models")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CarMarkResponse").append(')') }

  override fun fromJson(reader: JsonReader): CarMarkResponse {
    var id: String? = null
    var name: String? = null
    var models: List<CarMarkResponse.CarModelDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so 0, 1 and 2 must stay in step with the
      // order "id", "name", "models"; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> models = modelsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarMarkResponse(
        id = id,
        name = name,
        models = models
    )
  }

  override fun toJson(writer: JsonWriter, value: CarMarkResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("models")
    modelsAdapter.toJson(writer, value.models)
    writer.endObject()
  }
}
