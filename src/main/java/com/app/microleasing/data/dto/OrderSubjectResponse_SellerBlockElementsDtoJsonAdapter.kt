/*
 * Converts one JSON object into a SellerBlockElementsDto and back. All six properties have the
 * type ElementDto<List<FieldListItemDto>>, so a single shared adapter handles every one of them.
 * Reading walks the object key by key, matches each name against a fixed option list and hands the
 * value to the shared adapter. Writing emits the six keys in that same fixed order. Absent keys
 * leave their property null, and unknown keys are discarded.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.FieldDto.ElementDto
import com.app.microleasing.data.dto.OrderSubjectResponse.SellerBlockElementsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderSubjectResponse_SellerBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellerBlockElementsDto>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so adding
     * or reordering a name means renumbering the when branches to match.
     */
    val options: JsonReader.Options = JsonReader.Options.of("seller_type",
            "full_name_input", "name_input", "company_name_input", "phone_input",
            "is_delegate_checkbox")

    /**
     * Builds the generic type FieldDto.ElementDto<List<FieldListItemDto>> so Moshi can resolve an
     * adapter for the nested parameterized class; it is looked up once here and reused for every
     * property.
     */
    val sellerTypeAdapter: JsonAdapter<ElementDto<List<FieldListItemDto>>> =
            moshi.adapter<ElementDto<List<FieldListItemDto>>>(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Types.newParameterizedType(List::class.java,
            FieldListItemDto::class.java)), kotlin.collections.emptySet(), "sellerType")

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(OrderSubjectResponse.SellerBlockElementsDto)"

    override fun fromJson(reader: JsonReader): SellerBlockElementsDto {
        var sellerType: ElementDto<List<FieldListItemDto>>? = null
        var fullNameInput: ElementDto<List<FieldListItemDto>>? = null
        var nameInput: ElementDto<List<FieldListItemDto>>? = null
        var companyNameInput: ElementDto<List<FieldListItemDto>>? = null
        var phoneInput: ElementDto<List<FieldListItemDto>>? = null
        var isDelegateCheckbox: ElementDto<List<FieldListItemDto>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> sellerType = sellerTypeAdapter.fromJson(reader)
                1 -> fullNameInput = sellerTypeAdapter.fromJson(reader)
                2 -> nameInput = sellerTypeAdapter.fromJson(reader)
                3 -> companyNameInput = sellerTypeAdapter.fromJson(reader)
                4 -> phoneInput = sellerTypeAdapter.fromJson(reader)
                5 -> isDelegateCheckbox = sellerTypeAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name not in options; skipping both the name and
                    // its whole value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SellerBlockElementsDto(
                sellerType = sellerType,
                fullNameInput = fullNameInput,
                nameInput = nameInput,
                companyNameInput = companyNameInput,
                phoneInput = phoneInput,
                isDelegateCheckbox = isDelegateCheckbox )
    }

    override fun toJson(writer: JsonWriter, value: SellerBlockElementsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names written here must stay identical to those in options for a round trip to read
        // the same fields back; with serializeNulls off, the writer drops names whose value is
        // null.
        writer.beginObject()
        writer.name("seller_type")
        sellerTypeAdapter.toJson(writer, value.sellerType)
        writer.name("full_name_input")
        sellerTypeAdapter.toJson(writer, value.fullNameInput)
        writer.name("name_input")
        sellerTypeAdapter.toJson(writer, value.nameInput)
        writer.name("company_name_input")
        sellerTypeAdapter.toJson(writer, value.companyNameInput)
        writer.name("phone_input")
        sellerTypeAdapter.toJson(writer, value.phoneInput)
        writer.name("is_delegate_checkbox")
        sellerTypeAdapter.toJson(writer, value.isDelegateCheckbox)
        writer.endObject()
    }
}
