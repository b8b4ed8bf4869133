/*
 * Reads and writes the commercial real estate address and area entries as ElementDto<Any?> values.
 * Their keys are fixed in options and repeated as literals in toJson, so a renamed key must change
 * in both places.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Maps CommercialEstateBlockElementsDto to an object with two keys, both read and written through
 * one ElementDto<Any?> adapter.
 */
class OrderAdditionallyResponse_CommercialEstateBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAdditionallyResponse.CommercialEstateBlockElementsDto>() {
    /**
     * Index 0 is the address key and 1 the area key; the branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commercial_real_estate_address_input",
        "commercial_real_estate_area_input")

    private val elementAdapter: JsonAdapter<FieldDto.ElementDto<Any?>> =
        moshi.adapter(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Any::class.java),
                emptySet(), "commercialRealEstateAddressInput")

    override fun toJson(writer: JsonWriter, value:
    OrderAdditionallyResponse.CommercialEstateBlockElementsDto?) {
        // Null input throws here; callers wrap the adapter in nullSafe() to write JSON null.
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("commercial_real_estate_address_input")
        elementAdapter.toJson(writer, value.commercialRealEstateAddressInput)
        writer.name("commercial_real_estate_area_input")
        elementAdapter.toJson(writer, value.commercialRealEstateAreaInput)
        writer.endObject()
    }

    /**
     * The two keys may arrive in either order. An absent key leaves its property null, and a
     * repeated key keeps the later value.
     */
    override fun fromJson(reader: JsonReader):
            OrderAdditionallyResponse.CommercialEstateBlockElementsDto {
        reader.beginObject()
        var commercialRealEstateAddressInput: FieldDto.ElementDto<Any?>? = null
        var commercialRealEstateAreaInput: FieldDto.ElementDto<Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> commercialRealEstateAddressInput = elementAdapter.fromJson(reader)
                1 -> commercialRealEstateAreaInput = elementAdapter.fromJson(reader)
                -1 -> reader.apply {
                    // -1 means the name matched no option and was not consumed, so both the name
                    // and its value are skipped.
                    skipName()
                    skipValue()
                }
            }
        }
        // Leaves the reader just past the closing brace, where the parent adapter expects it.
        reader.endObject()
        return OrderAdditionallyResponse.CommercialEstateBlockElementsDto(
            commercialRealEstateAddressInput = commercialRealEstateAddressInput,
            commercialRealEstateAreaInput = commercialRealEstateAreaInput
        )
    }

    /**
     * Capacity 92 exceeds the 80 characters produced, counting the type name that is split across
     * two literals.
     */
    override fun toString(): String = buildString(92) {
        append("GeneratedJsonAdapter(").append("OrderAdditionallyResponse" +
                ".CommercialEstateBlockElementsDto")
        append(')') }
}
