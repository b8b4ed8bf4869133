/*
 * Converts AdditionalBlockElementsDto to and from a JSON object with fourteen fixed keys. Each key
 * is bound to one of four property adapters fetched from Moshi when this adapter is built. The
 * adapter for a key is chosen by the element type of its property: a FieldsBlockDto of
 * EstateBlockElementsDto, an ElementDto of a FieldListItemDto list, an ElementDto of a string map,
 * or an ElementDto of Any?. toJson writes every key in options order. fromJson accepts the keys in
 * any order, drops unknown ones and passes whatever it found to the constructor.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderAdditionallyResponse_AdditionalBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAdditionallyResponse.AdditionalBlockElementsDto>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the numbers in fromJson's when. Key "0" sits at position 0 and carries estateBlock, and
     * location_address_input is 13.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("0",
        "martial_status_select", "martial_status_name_contact_person_input",
        "martial_status_name_contact_spouse_input", "martial_status_phone_contact_person_input",
        "martial_status_phone_contact_spouse_input", "is_children_radio", "children_count",
        "employment_profit_input", "employment_place_input", "employment_post_input",
        "employment_experience_input", "location_select", "location_address_input")

    /**
     * Resolved once in the constructor, so if Moshi has no adapter for this parameterized type,
     * building this adapter fails rather than the first read. The last argument only names the
     * property in Moshi's lookup errors.
     */
    private val estateBlockAdapter:
            JsonAdapter<FieldsBlockDto<OrderAdditionallyResponse.EstateBlockElementsDto>> =
                moshi.adapter(Types.newParameterizedType(FieldsBlockDto::class.java,
                OrderAdditionallyResponse.EstateBlockElementsDto::class.java), emptySet(),
                "estateBlock")

    /**
     * Serves both martialStatusSelect and locationSelect; the name passed refers to the first of
     * the two.
     */
    private val listElementAdapter:
            JsonAdapter<FieldDto.ElementDto<List<FieldListItemDto>>> = moshi.adapter(
        Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Types.newParameterizedType(List::class.java, FieldListItemDto::class.java)), emptySet(),
        "martialStatusSelect")

    /**
     * This one adapter serves every ElementDto<Any?> property below. Giving one of those properties
     * another element type needs an adapter of its own.
     */
    private val anyElementAdapter: JsonAdapter<FieldDto.ElementDto<Any?>> =
        moshi.adapter(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Any::class.java),
                emptySet(), "martialStatusNameContactPersonInput")

    /**
     * Used only for is_children_radio, whose element parameter is a map from String to String.
     */
    private val mapElementAdapter:
            JsonAdapter<FieldDto.ElementDto<Map<String, String>>> = moshi.adapter(
        Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)), emptySet(),
        "isChildrenRadio")

    /**
     * Writes all fourteen names in a fixed order, each followed by its delegate's output. A null
     * property is handed to its delegate as is, so what appears for it depends on that adapter.
     */
    override fun toJson(writer: JsonWriter, value:
    OrderAdditionallyResponse.AdditionalBlockElementsDto?) {
        // A null DTO is refused; callers that may hold null must go through nullSafe(), which
        // writes JSON null instead.
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("0")
        estateBlockAdapter.toJson(writer, value.estateBlock)
        writer.name("martial_status_select")
        listElementAdapter.toJson(writer, value.martialStatusSelect)
        writer.name("martial_status_name_contact_person_input")
        anyElementAdapter.toJson(writer, value.martialStatusNameContactPersonInput)
        writer.name("martial_status_name_contact_spouse_input")
        anyElementAdapter.toJson(writer, value.martialStatusNameContactSpouseInput)
        writer.name("martial_status_phone_contact_person_input")
        anyElementAdapter.toJson(writer, value.martialStatusPhoneContactPersonInput)
        writer.name("martial_status_phone_contact_spouse_input")
        anyElementAdapter.toJson(writer, value.martialStatusPhoneContactSpouseInput)
        writer.name("is_children_radio")
        mapElementAdapter.toJson(writer, value.isChildrenRadio)
        writer.name("children_count")
        anyElementAdapter.toJson(writer, value.childrenCount)
        writer.name("employment_profit_input")
        anyElementAdapter.toJson(writer, value.employmentProfitInput)
        writer.name("employment_place_input")
        anyElementAdapter.toJson(writer, value.employmentPlaceInput)
        writer.name("employment_post_input")
        anyElementAdapter.toJson(writer, value.employmentPostInput)
        writer.name("employment_experience_input")
        anyElementAdapter.toJson(writer, value.employmentExperienceInput)
        writer.name("location_select")
        listElementAdapter.toJson(writer, value.locationSelect)
        writer.name("location_address_input")
        anyElementAdapter.toJson(writer, value.locationAddressInput)
        writer.endObject()
    }

    /**
     * Fills fourteen local slots from one JSON object. A key that never appears leaves its slot
     * null, and a key seen twice keeps the later value because each branch overwrites. For
     * example, {"children_count": {...}, "x": 1} sets only childrenCount, skips x and builds the
     * DTO with thirteen nulls.
     */
    override fun fromJson(reader: JsonReader): OrderAdditionallyResponse.AdditionalBlockElementsDto{
        // Throws unless the next token opens an object, so an array or string here fails before
        // any field is read.
        reader.beginObject()
        var estateBlock: FieldsBlockDto<OrderAdditionallyResponse.EstateBlockElementsDto>? = null
        var martialStatusSelect: FieldDto.ElementDto<List<FieldListItemDto>>? = null
        var martialStatusNameContactPersonInput: FieldDto.ElementDto<Any?>? = null
        var martialStatusNameContactSpouseInput: FieldDto.ElementDto<Any?>? = null
        var martialStatusPhoneContactPersonInput: FieldDto.ElementDto<Any?>? = null
        var martialStatusPhoneContactSpouseInput: FieldDto.ElementDto<Any?>? = null
        var isChildrenRadio: FieldDto.ElementDto<Map<String, String>>? = null
        var childrenCount: FieldDto.ElementDto<Any?>? = null
        var employmentProfitInput: FieldDto.ElementDto<Any?>? = null
        var employmentPlaceInput: FieldDto.ElementDto<Any?>? = null
        var employmentPostInput: FieldDto.ElementDto<Any?>? = null
        var employmentExperienceInput: FieldDto.ElementDto<Any?>? = null
        var locationSelect: FieldDto.ElementDto<List<FieldListItemDto>>? = null
        var locationAddressInput: FieldDto.ElementDto<Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> estateBlock = estateBlockAdapter.fromJson(reader)
                1 -> martialStatusSelect = listElementAdapter.fromJson(reader)
                2 -> martialStatusNameContactPersonInput = anyElementAdapter.fromJson(reader)
                3 -> martialStatusNameContactSpouseInput = anyElementAdapter.fromJson(reader)
                4 -> martialStatusPhoneContactPersonInput = anyElementAdapter.fromJson(reader)
                5 -> martialStatusPhoneContactSpouseInput = anyElementAdapter.fromJson(reader)
                6 -> isChildrenRadio = mapElementAdapter.fromJson(reader)
                7 -> childrenCount = anyElementAdapter.fromJson(reader)
                8 -> employmentProfitInput = anyElementAdapter.fromJson(reader)
                9 -> employmentPlaceInput = anyElementAdapter.fromJson(reader)
                10 -> employmentPostInput = anyElementAdapter.fromJson(reader)
                11 -> employmentExperienceInput = anyElementAdapter.fromJson(reader)
                12 -> locationSelect = listElementAdapter.fromJson(reader)
                13 -> locationAddressInput = anyElementAdapter.fromJson(reader)
                -1 -> reader.apply {
                    // selectName returned -1 without consuming the unknown name, so the name is
                    // skipped first and then its value, however deeply nested.
                    skipName()
                    skipValue()
                }
            }
        }
        // Consumes the closing brace so the parent reader continues after this object.
        reader.endObject()
        // No key is required, so any argument here may still be null.
        return OrderAdditionallyResponse.AdditionalBlockElementsDto(
            estateBlock = estateBlock,
            martialStatusSelect = martialStatusSelect,
            martialStatusNameContactPersonInput = martialStatusNameContactPersonInput,
            martialStatusNameContactSpouseInput = martialStatusNameContactSpouseInput,
            martialStatusPhoneContactPersonInput = martialStatusPhoneContactPersonInput,
            martialStatusPhoneContactSpouseInput = martialStatusPhoneContactSpouseInput,
            isChildrenRadio = isChildrenRadio,
            childrenCount = childrenCount,
            employmentProfitInput = employmentProfitInput,
            employmentPlaceInput = employmentPlaceInput,
            employmentPostInput = employmentPostInput,
            employmentExperienceInput = employmentExperienceInput,
            locationSelect = locationSelect,
            locationAddressInput = locationAddressInput

        )
    }

    /**
     * Capacity 85 covers the 74 characters built: 21 for the prefix, 52 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(").append("OrderAdditionallyResponse.AdditionalBlockElementsDto")
        append(')') }
}
