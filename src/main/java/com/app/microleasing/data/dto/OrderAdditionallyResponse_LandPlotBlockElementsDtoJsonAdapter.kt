/*
 * Reads and writes the land plot address and area entries as ElementDto<Any?> values under
 * land_plot_address_input and land_plot_area_input.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Maps LandPlotBlockElementsDto to an object with two keys sharing one ElementDto<Any?> adapter.
 */
class OrderAdditionallyResponse_LandPlotBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAdditionallyResponse.LandPlotBlockElementsDto>() {
    /**
     * Index 0 is the address key and 1 the area key; fromJson's branches depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("land_plot_address_input", "land_plot_area_input")

    private val elementAdapter: JsonAdapter<FieldDto.ElementDto<Any?>> =
        moshi.adapter(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Any::class.java),
                emptySet(), "landPlotAddressInput")

    override fun toJson(writer: JsonWriter, value:
    OrderAdditionallyResponse.LandPlotBlockElementsDto?) {
        // Null input throws; nullSafe() writes JSON null instead.
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("land_plot_address_input")
        elementAdapter.toJson(writer, value.landPlotAddressInput)
        writer.name("land_plot_area_input")
        elementAdapter.toJson(writer, value.landPlotAreaInput)
        writer.endObject()
    }

    /**
     * The keys may arrive in either order. A missing key leaves its property null, a repeated key
     * keeps the later value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): OrderAdditionallyResponse.LandPlotBlockElementsDto {
        reader.beginObject()
        var landPlotAddressInput: FieldDto.ElementDto<Any?>? = null
        var landPlotAreaInput: FieldDto.ElementDto<Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> landPlotAddressInput = elementAdapter.fromJson(reader)
                1 -> landPlotAreaInput = elementAdapter.fromJson(reader)
                -1 -> reader.apply {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        return OrderAdditionallyResponse.LandPlotBlockElementsDto(
            landPlotAddressInput = landPlotAddressInput,
            landPlotAreaInput = landPlotAreaInput
        )
    }

    /**
     * Capacity 81 holds the 72 characters built here.
     */
    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("OrderAdditionallyResponse.LandPlotBlockElementsDto")
        append(')') }
}
