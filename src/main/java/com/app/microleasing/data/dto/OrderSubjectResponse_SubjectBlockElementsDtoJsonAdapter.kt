/*
 * Converts a JSON object into SubjectBlockElementsDto and back using two shared adapters. One
 * adapter serves the seven properties of type ElementDto<List<FieldListItemDto>>, and the other
 * serves the two of type ElementDto<Map<String, String>>. fromJson loops over the object's keys
 * and dispatches each one, by its index in options, to the adapter for that property's type. The
 * DTO is built once the object closes; absent keys stay null and unknown keys are skipped. toJson
 * writes all nine keys in options order, so output key order is fixed whatever the input order
 * was.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.FieldDto.ElementDto
import com.app.microleasing.data.dto.OrderSubjectResponse.SubjectBlockElementsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class OrderSubjectResponse_SubjectBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubjectBlockElementsDto>() {
    /**
     * In fromJson, indexes 0 to 6 go to subjectAdapter and indexes 7 and 8 go to
     * isNewRadioAdapter; inserting a name shifts every later index and its branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("subject", "mark_select",
            "mark_input", "name_input", "model_select", "model_input", "year_input",
            "is_new_radio", "is_insurance_radio")

    val subjectAdapter: JsonAdapter<ElementDto<List<FieldListItemDto>>> =
            moshi.adapter<ElementDto<List<FieldListItemDto>>>(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Types.newParameterizedType(List::class.java,
            FieldListItemDto::class.java)), kotlin.collections.emptySet(), "subject")

    /**
     * Builds FieldDto.ElementDto<Map<String, String>>, the type shared by isNewRadio and
     * isInsuranceRadio.
     */
    val isNewRadioAdapter: JsonAdapter<ElementDto<Map<String, String>>> =
            moshi.adapter<ElementDto<Map<String, String>>>(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java)), kotlin.collections.emptySet(), "isNewRadio")

    override fun toString(): kotlin.String =
            "GeneratedJsonAdapter(OrderSubjectResponse.SubjectBlockElementsDto)"

    override fun fromJson(reader: JsonReader): SubjectBlockElementsDto {
        var subject: ElementDto<List<FieldListItemDto>>? = null
        var markSelect: ElementDto<List<FieldListItemDto>>? = null
        var markInput: ElementDto<List<FieldListItemDto>>? = null
        var nameInput: ElementDto<List<FieldListItemDto>>? = null
        var modelSelect: ElementDto<List<FieldListItemDto>>? = null
        var modelInput: ElementDto<List<FieldListItemDto>>? = null
        var yearInput: ElementDto<List<FieldListItemDto>>? = null
        var isNewRadio: ElementDto<Map<String, String>>? = null
        var isInsuranceRadio: ElementDto<Map<String, String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key such as "is_insurance_radio" yields 8, so its value is parsed by the
            // string-map adapter rather than the list one and must be shaped as a map.
            when (reader.selectName(options)) {
                0 -> subject = subjectAdapter.fromJson(reader)
                1 -> markSelect = subjectAdapter.fromJson(reader)
                2 -> markInput = subjectAdapter.fromJson(reader)
                3 -> nameInput = subjectAdapter.fromJson(reader)
                4 -> modelSelect = subjectAdapter.fromJson(reader)
                5 -> modelInput = subjectAdapter.fromJson(reader)
                6 -> yearInput = subjectAdapter.fromJson(reader)
                7 -> isNewRadio = isNewRadioAdapter.fromJson(reader)
                8 -> isInsuranceRadio = isNewRadioAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is dropped together with its value, so the next hasNext
                    // check sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace; the DTO is built only after the whole object is
        // read, so a repeated key leaves its last value.
        reader.endObject()
        return SubjectBlockElementsDto(
                subject = subject,
                markSelect = markSelect,
                markInput = markInput,
                nameInput = nameInput,
                modelSelect = modelSelect,
                modelInput = modelInput,
                yearInput = yearInput,
                isNewRadio = isNewRadio,
                isInsuranceRadio = isInsuranceRadio )
    }

    /**
     * Throws on a null DTO rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SubjectBlockElementsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        subjectAdapter.toJson(writer, value.subject)
        writer.name("mark_select")
        subjectAdapter.toJson(writer, value.markSelect)
        writer.name("mark_input")
        subjectAdapter.toJson(writer, value.markInput)
        writer.name("name_input")
        subjectAdapter.toJson(writer, value.nameInput)
        writer.name("model_select")
        subjectAdapter.toJson(writer, value.modelSelect)
        writer.name("model_input")
        subjectAdapter.toJson(writer, value.modelInput)
        writer.name("year_input")
        subjectAdapter.toJson(writer, value.yearInput)
        // The two radio properties are written through the map adapter, matching how fromJson
        // reads them.
        writer.name("is_new_radio")
        isNewRadioAdapter.toJson(writer, value.isNewRadio)
        writer.name("is_insurance_radio")
        isNewRadioAdapter.toJson(writer, value.isInsuranceRadio)
        writer.endObject()
    }
}
