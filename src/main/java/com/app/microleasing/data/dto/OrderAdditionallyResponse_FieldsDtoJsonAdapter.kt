/*
 * Maps FieldsDto to a JSON object with additional_block and docs_block. Each key is read and
 * written by a FieldsBlockDto adapter, parameterized with AdditionalBlockElementsDto or
 * DocsBlockElementsDto, the element types mapped by other adapters in this package. This adapter
 * only routes the two keys to those delegates.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderAdditionallyResponse_FieldsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAdditionallyResponse.FieldsDto>() {
    /**
     * additional_block is index 0 and docs_block is index 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additional_block", "docs_block")

    /**
     * The JSON key additional_block feeds the property additionBlock; the name argument follows
     * the property, not the key.
     */
    private val additionBlockAdapter:
            JsonAdapter<FieldsBlockDto<OrderAdditionallyResponse.AdditionalBlockElementsDto>> =
                moshi.adapter(Types.newParameterizedType(FieldsBlockDto::class.java,
                OrderAdditionallyResponse.AdditionalBlockElementsDto::class.java), emptySet(),
                "additionBlock")

    private val docsBlockAdapter:
            JsonAdapter<FieldsBlockDto<OrderAdditionallyResponse.DocsBlockElementsDto>> =
                moshi.adapter(Types.newParameterizedType(FieldsBlockDto::class.java,
                OrderAdditionallyResponse.DocsBlockElementsDto::class.java), emptySet(),
                "docsBlock")

    override fun toJson(writer: JsonWriter, value: OrderAdditionallyResponse.FieldsDto?) {
        // A null DTO throws; callers use nullSafe() to write JSON null.
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("additional_block")
        additionBlockAdapter.toJson(writer, value.additionBlock)
        writer.name("docs_block")
        docsBlockAdapter.toJson(writer, value.docsBlock)
        writer.endObject()
    }

    /**
     * Both keys are optional and an absent one becomes null. The local additionalBlock is passed
     * on as additionBlock.
     */
    override fun fromJson(reader: JsonReader): OrderAdditionallyResponse.FieldsDto {
        reader.beginObject()
        var additionalBlock:
                FieldsBlockDto<OrderAdditionallyResponse.AdditionalBlockElementsDto>? = null
        var docsBlock: FieldsBlockDto<OrderAdditionallyResponse.DocsBlockElementsDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> additionalBlock = additionBlockAdapter.fromJson(reader)
                1 -> docsBlock = docsBlockAdapter.fromJson(reader)
                -1 -> reader.apply {
                    // selectName did not consume the unknown name, so the name is skipped before
                    // its value.
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        return OrderAdditionallyResponse.FieldsDto(
            additionBlock = additionalBlock,
            docsBlock = docsBlock
        )
    }

    /**
     * Capacity 76 covers the 57 characters produced.
     */
    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("OrderAdditionallyResponse.FieldsDto")
        append(')') }
}
