/*
 * Maps a JSON object with two keys onto SellerDelegateBlockElementsDto and back. Both properties
 * have the type ElementDto<List<FieldListItemDto>>, so they share one adapter. fromJson accepts
 * the keys in any order, leaves missing ones null and skips unknown ones. toJson writes both keys
 * in a fixed order and throws on a null DTO.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.FieldDto.ElementDto
import com.app.microleasing.data.dto.OrderSubjectResponse.SellerDelegateBlockElementsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderSubjectResponse_SellerDelegateBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellerDelegateBlockElementsDto>() {
    /**
     * Positions 0 and 1 here are the branch numbers in fromJson, so the two lists must stay in
     * step.
     */
    val options: JsonReader.Options = JsonReader.Options.of("full_name_delegate_input",
            "phone_delegate_input")

    /**
     * Although this adapter is named after the first property, it also reads and writes
     * phoneDelegateInput.
     */
    val fullNameDelegateInputAdapter: JsonAdapter<ElementDto<List<FieldListItemDto>>> =
            moshi.adapter<ElementDto<List<FieldListItemDto>>>(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Types.newParameterizedType(List::class.java,
            FieldListItemDto::class.java)), kotlin.collections.emptySet(), "fullNameDelegateInput")

    override fun toString(): kotlin.String =
            "GeneratedJsonAdapter(OrderSubjectResponse.SellerDelegateBlockElementsDto)"

    override fun fromJson(reader: JsonReader): SellerDelegateBlockElementsDto {
        var fullNameDelegateInput: ElementDto<List<FieldListItemDto>>? = null
        var phoneDelegateInput: ElementDto<List<FieldListItemDto>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fullNameDelegateInput = fullNameDelegateInputAdapter.fromJson(reader)
                1 -> phoneDelegateInput = fullNameDelegateInputAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, this drops the key and its whole value, however deeply
                    // nested, so the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SellerDelegateBlockElementsDto(
                fullNameDelegateInput = fullNameDelegateInput,
                phoneDelegateInput = phoneDelegateInput )
    }

    override fun toJson(writer: JsonWriter, value: SellerDelegateBlockElementsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written for every DTO; whether a null value shows up in the output
        // depends on the writer's serializeNulls setting.
        writer.name("full_name_delegate_input")
        fullNameDelegateInputAdapter.toJson(writer, value.fullNameDelegateInput)
        writer.name("phone_delegate_input")
        fullNameDelegateInputAdapter.toJson(writer, value.phoneDelegateInput)
        writer.endObject()
    }
}
