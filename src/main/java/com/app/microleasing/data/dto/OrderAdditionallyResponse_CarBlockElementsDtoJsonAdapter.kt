package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import k9.m_2
import k9.o_2

/**
 * Maps CarBlockElementsDto to an object with three keys, all handled by one shared element
 * adapter.
 */
class OrderAdditionallyResponse_CarBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAdditionallyResponse.CarBlockElementsDto>() {
    /**
     * The index order must match the fromJson branches: car_mark_input is 0, car_model_input is 1
     * and car_year_input is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("car_mark_input",
        "car_model_input", "car_year_input")

    private val elementAdapter: JsonAdapter<FieldDto.ElementDto<Any>> =
        moshi.adapter(o_2.f(Any::class.java),
                emptySet(), "carMarkInput")

    override fun toJson(writer: m_2, value:
    OrderAdditionallyResponse.CarBlockElementsDto?) {
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.d()
        writer.A("car_mark_input")
        elementAdapter.toJson(writer, value.carMarkInput)
        writer.A("car_model_input")
        elementAdapter.toJson(writer, value.carModelInput)
        writer.A("car_year_input")
        elementAdapter.toJson(writer, value.carYearInput)
        writer.u()
    }

    override fun fromJson(reader: JsonReader): OrderAdditionallyResponse.CarBlockElementsDto {
        reader.beginObject()
        var carMarkInput: FieldDto.ElementDto<Any>? = null
        var carModelInput: FieldDto.ElementDto<Any>? = null
        var carYearInput: FieldDto.ElementDto<Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carMarkInput = elementAdapter.fromJson(reader)
                1 -> carModelInput = elementAdapter.fromJson(reader)
                2 -> carYearInput = elementAdapter.fromJson(reader)
                -1 -> reader.apply {
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its property null.
        return OrderAdditionallyResponse.CarBlockElementsDto(
            carMarkInput = carMarkInput,
            carModelInput = carModelInput,
            carYearInput = carYearInput
        )
    }

    /**
     * This is a capacity hint only. The text is 21 + 45 + 1 = 67 characters.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("OrderAdditionallyResponse.CarBlockElementsDto")
        append(')') }
}
