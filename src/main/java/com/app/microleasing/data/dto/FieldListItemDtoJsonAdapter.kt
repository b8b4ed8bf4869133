/*
 * Converts FieldListItemDto to and from a JSON object with keys id, name and title, all read and
 * written through one nullable String adapter. Missing keys stay null and unknown keys are
 * skipped.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FieldListItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FieldListItemDto>() {
  /**
   * Order matters, because fromJson's branches use index 0 for id, 1 for name and 2 for title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(FieldListItemDto)"

  override fun fromJson(reader: JsonReader): FieldListItemDto {
    var id: String? = null
    var name: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value in the stream, where the next selectName
          // would fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FieldListItemDto(
        id = id,
        name = name,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: FieldListItemDto?) {
    // Null input is refused, so wrap this adapter with nullSafe() to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
