/*
 * Reads and writes a JSON object holding two form elements under snake_case keys, and maps them to
 * the two properties of ResidentEstateBlockElementsDto. One ElementDto adapter is taken from the
 * supplied Moshi when the adapter is built, and it serves both keys because they share a type.
 * fromJson accepts the keys in any order and drops unknown ones, while toJson always writes both
 * keys in a fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderAdditionallyResponse_ResidentEstateBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAdditionallyResponse.ResidentEstateBlockElementsDto>() {
    /**
     * The position of each key fixes the index selectName returns: 0 for the address input and 1
     * for the area input.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "resident_real_estate_address_input",
        "resident_real_estate_area_input",
    )

    private val elementAdapter: JsonAdapter<FieldDto.ElementDto<Any?>> = moshi.adapter(
        Types.newParameterizedTypeWithOwner(
            FieldDto::class.java,
            FieldDto.ElementDto::class.java,
            Any::class.java
        ),
        setOf(),
        "residentRealEstateAddressInput"
    )

    override fun toJson(writer: JsonWriter, value: OrderAdditionallyResponse.ResidentEstateBlockElementsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resident_real_estate_address_input")
        this.elementAdapter.toJson(writer, value.residentRealEstateAddressInput)
        writer.name("resident_real_estate_area_input")
        this.elementAdapter.toJson(writer, value.residentRealEstateAreaInput)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderAdditionallyResponse.ResidentEstateBlockElementsDto {
        // Both stay null when their key is absent or holds null, and nothing rejects that; a
        // repeated key keeps its last value.
        var residentRealEstateAddressInput: FieldDto.ElementDto<Any?>? = null
        var residentRealEstateAreaInput: FieldDto.ElementDto<Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is consumed together with its value so the loop can move past
                    // it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> residentRealEstateAddressInput = this.elementAdapter.fromJson(reader)
                1 -> residentRealEstateAreaInput = this.elementAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderAdditionallyResponse.ResidentEstateBlockElementsDto(
            residentRealEstateAddressInput,
            residentRealEstateAreaInput,
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderAdditionallyResponse.ResidentEstateBlockElementsDto)"
    }
}
