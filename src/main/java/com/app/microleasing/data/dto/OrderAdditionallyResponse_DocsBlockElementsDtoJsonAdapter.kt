/*
 * Reads and writes the passport photo, driver license photo and other file entries as
 * ElementDto<Any?> values. toJson always emits all three keys, and fromJson tolerates any subset
 * of them plus unknown keys.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Maps DocsBlockElementsDto to an object with three file keys. All three share one ElementDto<Any?>
 * adapter.
 */
class OrderAdditionallyResponse_DocsBlockElementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAdditionallyResponse.DocsBlockElementsDto>() {
    /**
     * The three keys get indices 0, 1 and 2 in this order, which the branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("passport_photos_files",
        "driver_license_photos_files", "other_files")

    /**
     * Looked up once when the adapter is constructed, so a missing adapter for this type fails at
     * that point; the name argument refers to passportPhotosFiles only.
     */
    private val elementAdapter: JsonAdapter<FieldDto.ElementDto<Any?>> =
        moshi.adapter(Types.newParameterizedTypeWithOwner(FieldDto::class.java, FieldDto.ElementDto::class.java, Any::class.java),
                emptySet(), "passportPhotosFiles")

    override fun toJson(writer: JsonWriter, value:
    OrderAdditionallyResponse.DocsBlockElementsDto?) {
        // A null DTO throws; nullSafe() is the way to write JSON null.
        if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("passport_photos_files")
        elementAdapter.toJson(writer, value.passportPhotosFiles)
        writer.name("driver_license_photos_files")
        elementAdapter.toJson(writer, value.driverLicensePhotosFiles)
        writer.name("other_files")
        elementAdapter.toJson(writer, value.otherFiles)
        writer.endObject()
    }

    /**
     * Unknown keys are skipped and absent ones stay null. For example, {"other_files": {...}} sets
     * only otherFiles and leaves both photo properties null.
     */
    override fun fromJson(reader: JsonReader): OrderAdditionallyResponse.DocsBlockElementsDto {
        reader.beginObject()
        var passportPhotosFiles: FieldDto.ElementDto<Any?>? = null
        var driverLicensePhotosFiles: FieldDto.ElementDto<Any?>? = null
        var otherFiles: FieldDto.ElementDto<Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> passportPhotosFiles = elementAdapter.fromJson(reader)
                1 -> driverLicensePhotosFiles = elementAdapter.fromJson(reader)
                2 -> otherFiles = elementAdapter.fromJson(reader)
                -1 -> reader.apply {
                    // The unmatched name is still pending after selectName, so it must be skipped
                    // before its value.
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        return OrderAdditionallyResponse.DocsBlockElementsDto(
            passportPhotosFiles = passportPhotosFiles,
            driverLicensePhotosFiles = driverLicensePhotosFiles,
            otherFiles = otherFiles
        )
    }

    /**
     * Capacity 78 holds the 68 characters produced.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("OrderAdditionallyResponse.DocsBlockElementsDto")
        append(')') }
}
