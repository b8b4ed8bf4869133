/*
 * Converts DocumentLimitsDto to and from a JSON object whose four keys match its property names.
 * One nullable Int adapter serves the three numeric members and a nullable String adapter serves
 * the fourth.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FieldDto_ElementDto_DocumentLimitsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FieldDto.ElementDto.DocumentLimitsDto>() {
  /**
   * Index order here must match the branches in fromJson, from 0 for maxSize through 3 for
   * acceptedFiles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maxSize", "minFiles",
      "maxFiles", "acceptedFiles")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "maxSize")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "acceptedFiles")

  override fun toString(): String = "GeneratedJsonAdapter(FieldDto.ElementDto.DocumentLimitsDto)"

  override fun fromJson(reader: JsonReader): FieldDto.ElementDto.DocumentLimitsDto {
    // Absent keys leave their property null and unknown keys are skipped, so {} gives a
    // DocumentLimitsDto with every member null; a repeated key keeps its last value.
    var maxSize: Int? = null
    var minFiles: Int? = null
    var maxFiles: Int? = null
    var acceptedFiles: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maxSize = integerAdapter.fromJson(reader)
        1 -> minFiles = integerAdapter.fromJson(reader)
        2 -> maxFiles = integerAdapter.fromJson(reader)
        3 -> acceptedFiles = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FieldDto.ElementDto.DocumentLimitsDto(
        maxSize = maxSize,
        minFiles = minFiles,
        maxFiles = maxFiles,
        acceptedFiles = acceptedFiles
    )
  }

  override fun toJson(writer: JsonWriter, value_: FieldDto.ElementDto.DocumentLimitsDto?) {
    // A null DocumentLimitsDto is refused with NullPointerException instead of being written as
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxSize")
    integerAdapter.toJson(writer, value_.maxSize)
    writer.name("minFiles")
    integerAdapter.toJson(writer, value_.minFiles)
    writer.name("maxFiles")
    integerAdapter.toJson(writer, value_.maxFiles)
    writer.name("acceptedFiles")
    stringAdapter.toJson(writer, value_.acceptedFiles)
    writer.endObject()
  }
}
