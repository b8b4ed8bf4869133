/*
 * Converts CarBlockElementsDto to and from a JSON object with three keys, all read and written
 * through one ElementDto<Any?> adapter looked up from Moshi at construction.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderAdditionallyResponse_CarBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAdditionallyResponse.CarBlockElementsDto>() {
    /**
     * selectName yields 0, 1 or 2 for these keys in this order, matching the branches in fromJson,
     * so the list and those numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("car_mark_input",
        "car_model_input", "car_year_input")

    private val elementAdapter: JsonAdapter<FieldDto.ElementDto<Any?>> =
        moshi.adapter(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Any::class.java),
                emptySet(), "carMarkInput")

    override fun toJson(writer: JsonWriter, value:
    OrderAdditionallyResponse.CarBlockElementsDto?) {
        // Writing a null DTO throws; wrapping this adapter in nullSafe() writes JSON null instead.
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("car_mark_input")
        elementAdapter.toJson(writer, value.carMarkInput)
        writer.name("car_model_input")
        elementAdapter.toJson(writer, value.carModelInput)
        writer.name("car_year_input")
        elementAdapter.toJson(writer, value.carYearInput)
        writer.endObject()
    }

    /**
     * Keys may come in any order; a missing key gives null and a repeated key keeps its last
     * value. An object holding only car_year_input yields a DTO with carMarkInput and
     * carModelInput null.
     */
    override fun fromJson(reader: JsonReader): OrderAdditionallyResponse.CarBlockElementsDto {
        reader.beginObject()
        var carMarkInput: FieldDto.ElementDto<Any?>? = null
        var carModelInput: FieldDto.ElementDto<Any?>? = null
        var carYearInput: FieldDto.ElementDto<Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carMarkInput = elementAdapter.fromJson(reader)
                1 -> carModelInput = elementAdapter.fromJson(reader)
                2 -> carYearInput = elementAdapter.fromJson(reader)
                -1 -> reader.apply {
                    // The unmatched name was left unread, so skipName consumes it before skipValue
                    // drops its value.
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        return OrderAdditionallyResponse.CarBlockElementsDto(
            carMarkInput = carMarkInput,
            carModelInput = carModelInput,
            carYearInput = carYearInput
        )
    }

    /**
     * Capacity 72 holds the 67 characters built here.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("OrderAdditionallyResponse.CarBlockElementsDto")
        append(')') }
}
