/*
 * Converts OrderSubjectResponse to and from JSON, passing the insuranceYear string and the fields
 * object to adapters taken from Moshi at construction. Reading fills two nullable holders while
 * looping over the object's names, then builds the response. It fails when either key is absent or
 * holds null. Writing always emits both keys in the same order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrderSubjectResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSubjectResponse>() {
  /**
   * selectName returns the position in this list, so 0 means insuranceYear and 1 means fields;
   * reordering these strings means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("insuranceYear", "fields")

  private val insuranceYearAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "insuranceYear")

  private val fieldsAdapter: JsonAdapter<OrderSubjectResponse.FieldsDto> =
      moshi.adapter<OrderSubjectResponse.FieldsDto>(OrderSubjectResponse.FieldsDto::class.java,
      emptySet(), "fields")

  public override fun toJson(writer: JsonWriter, value_: OrderSubjectResponse?) {
    if (value_ == null) {
      // A null top-level value is rejected here; only a nullSafe() wrapper lets null be written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insuranceYear")
    insuranceYearAdapter.toJson(writer, value_.insuranceYear)
    writer.name("fields")
    fieldsAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): OrderSubjectResponse {
    var insuranceYear: String? = null
    var fields: OrderSubjectResponse.FieldsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, so a holder stays null only if its key never
        // appears.
        0 -> insuranceYear = insuranceYearAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceYear", "insuranceYear", reader)
        1 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its holder null, which throws missingProperty here; if a
    // key repeats, the last value wins.
    return OrderSubjectResponse(
        insuranceYear = insuranceYear ?: throw Util.missingProperty("insuranceYear", "insuranceYear", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderSubjectResponse").append(')')
  }
}
