/*
 * Converts EstateBlockElementsDto to and from one JSON object made of four pairs: a checkbox entry
 * and a block entry for resident real estate, car, commercial real estate and land plot. All
 * checkboxes go through a single ElementDto<Any?> adapter. Each block has its own FieldsBlockDto
 * adapter, parameterized by an element DTO that another adapter in this package maps. toJson
 * writes each pair checkbox first, then block. fromJson accepts keys in any order and fills only
 * those present.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderAdditionallyResponse_EstateBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAdditionallyResponse.EstateBlockElementsDto>() {
    /**
     * Even indices are checkboxes and odd indices their blocks; for example, car_checkbox is 2 and
     * car_block is 3. The branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resident_real_estate_checkbox",
        "resident_real_estate_block", "car_checkbox", "car_block",
        "commercial_real_estate_checkbox", "commercial_real_estate_block", "land_plot_checkbox",
        "land_plot_block")

    /**
     * All four checkboxes share this adapter because they have the same ElementDto<Any?> type.
     */
    private val elementAdapter: JsonAdapter<FieldDto.ElementDto<Any?>> =
        moshi.adapter(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Any::class.java),
                emptySet(), "residentRealEstateCheckbox")

    /**
     * Resolved in the constructor like the other three block adapters, so a failed lookup for any
     * of the four stops this adapter from being built.
     */
    private val residentBlockAdapter:
            JsonAdapter<FieldsBlockDto<OrderAdditionallyResponse.ResidentEstateBlockElementsDto>> =
                moshi.adapter(Types.newParameterizedType(FieldsBlockDto::class.java,
                OrderAdditionallyResponse.ResidentEstateBlockElementsDto::class.java), emptySet(),
                "residentRealEstateBlock")

    /**
     * Handles only car_block; its parameter CarBlockElementsDto is the type mapped by the car
     * adapter in this package.
     */
    private val carBlockAdapter:
            JsonAdapter<FieldsBlockDto<OrderAdditionallyResponse.CarBlockElementsDto>> =
                moshi.adapter(Types.newParameterizedType(FieldsBlockDto::class.java,
                OrderAdditionallyResponse.CarBlockElementsDto::class.java), emptySet(),
                "carBlock")

    /**
     * Handles only commercial_real_estate_block, parameterized with
     * CommercialEstateBlockElementsDto.
     */
    private val commercialBlockAdapter:
            JsonAdapter<FieldsBlockDto<OrderAdditionallyResponse.CommercialEstateBlockElementsDto>>
            = moshi.adapter(Types.newParameterizedType(FieldsBlockDto::class.java,
                OrderAdditionallyResponse.CommercialEstateBlockElementsDto::class.java),
                emptySet(), "commercialRealEstateBlock")

    /**
     * Handles only land_plot_block, parameterized with LandPlotBlockElementsDto.
     */
    private val landPlotBlockAdapter:
            JsonAdapter<FieldsBlockDto<OrderAdditionallyResponse.LandPlotBlockElementsDto>> =
                moshi.adapter(Types.newParameterizedType(FieldsBlockDto::class.java,
                OrderAdditionallyResponse.LandPlotBlockElementsDto::class.java), emptySet(),
                "landPlotBlock")

    /**
     * Every block key is written whatever its checkbox holds; nothing here links a checkbox to its
     * block.
     */
    override fun toJson(writer: JsonWriter, value:
    OrderAdditionallyResponse.EstateBlockElementsDto?) {
        // A null DTO throws; nullSafe() writes JSON null instead.
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("resident_real_estate_checkbox")
        elementAdapter.toJson(writer, value.residentRealEstateCheckbox)
        writer.name("resident_real_estate_block")
        residentBlockAdapter.toJson(writer, value.residentRealEstateBlock)
        writer.name("car_checkbox")
        elementAdapter.toJson(writer, value.carCheckbox)
        writer.name("car_block")
        carBlockAdapter.toJson(writer, value.carBlock)
        writer.name("commercial_real_estate_checkbox")
        elementAdapter.toJson(writer, value.commercialRealEstateCheckbox)
        writer.name("commercial_real_estate_block")
        commercialBlockAdapter.toJson(writer, value.commercialRealEstateBlock)
        writer.name("land_plot_checkbox")
        elementAdapter.toJson(writer, value.landPlotCheckbox)
        writer.name("land_plot_block")
        landPlotBlockAdapter.toJson(writer, value.landPlotBlock)
        writer.endObject()
    }

    /**
     * A checkbox and its block are read independently, so either can be present without the other.
     * An object with only car_checkbox and car_block yields a DTO whose six other properties are
     * null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrderAdditionallyResponse.EstateBlockElementsDto {
        reader.beginObject()
        var residentRealEstateCheckbox: FieldDto.ElementDto<Any?>? = null
        var residentRealEstateBlock:
                FieldsBlockDto<OrderAdditionallyResponse.ResidentEstateBlockElementsDto>? = null
        var carCheckbox: FieldDto.ElementDto<Any?>? = null
        var carBlock: FieldsBlockDto<OrderAdditionallyResponse.CarBlockElementsDto>? = null
        var commercialRealEstateCheckbox: FieldDto.ElementDto<Any?>? = null
        var commercialRealEstateBlock:
                FieldsBlockDto<OrderAdditionallyResponse.CommercialEstateBlockElementsDto>? = null
        var landPlotCheckbox: FieldDto.ElementDto<Any?>? = null
        var landPlotBlock: FieldsBlockDto<OrderAdditionallyResponse.LandPlotBlockElementsDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> residentRealEstateCheckbox = elementAdapter.fromJson(reader)
                1 -> residentRealEstateBlock = residentBlockAdapter.fromJson(reader)
                2 -> carCheckbox = elementAdapter.fromJson(reader)
                3 -> carBlock = carBlockAdapter.fromJson(reader)
                4 -> commercialRealEstateCheckbox = elementAdapter.fromJson(reader)
                5 -> commercialRealEstateBlock = commercialBlockAdapter.fromJson(reader)
                6 -> landPlotCheckbox = elementAdapter.fromJson(reader)
                7 -> landPlotBlock = landPlotBlockAdapter.fromJson(reader)
                -1 -> reader.apply {
                    // The unmatched name is still unread after selectName, so skipName must come
                    // before skipValue.
                    skipName()
                    skipValue()
                }
            }
        }
        // Consumes the closing brace so the enclosing reader resumes after this object.
        reader.endObject()
        return OrderAdditionallyResponse.EstateBlockElementsDto(
            residentRealEstateCheckbox = residentRealEstateCheckbox,
            residentRealEstateBlock = residentRealEstateBlock,
            carCheckbox = carCheckbox,
            carBlock = carBlock,
            commercialRealEstateCheckbox = commercialRealEstateCheckbox,
            commercialRealEstateBlock = commercialRealEstateBlock,
            landPlotCheckbox = landPlotCheckbox,
            landPlotBlock = landPlotBlock
        )
    }

    /**
     * Capacity 79 holds the 70 characters built here.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("OrderAdditionallyResponse.EstateBlockElementsDto")
        append(')') }
}
