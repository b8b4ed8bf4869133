/*
 * Converts SubjectDto to and from a flat JSON object of thirteen string keys. fromJson reads each
 * known key into a local variable and clears that key's mask bit. It builds the object with the
 * plain constructor when every key appeared. Otherwise it calls a reflective constructor, cached
 * after the first lookup, that fills the missing properties from their defaults. toJson writes all
 * thirteen keys back in options order.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.QuestionnaireDetailsResponse.SubjectDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireDetailsResponse_SubjectDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectDto>() {

    /**
     * Index i is the selectName result, the when branch, mask bit i and the i-th constructor
     * parameter. Inserting a key in the middle shifts all four, so every one must be updated
     * together.
     */
    val options: JsonReader.Options = JsonReader.Options.of("year", "is_new", "is_insurance", "volume", "mileage",
        "location_address", "subject", "subject_id", "mark", "model", "engine_type", "transmission_type", "location")

    /**
     * One nullable String adapter handles all thirteen properties.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "year"
    )

    /**
     * Reflective constructor cached across calls. Volatile so that one thread's lookup is visible
     * to the others.
     */
    @Volatile
    var constructorRef: Constructor<SubjectDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuestionnaireDetailsResponse.SubjectDto)"
    }

    override fun fromJson(reader: JsonReader): SubjectDto {
        reader.beginObject()
        var year: String? = null
        var isNew: String? = null
        var isInsurance: String? = null
        var volume: String? = null
        var mileage: String? = null
        var locationAddress: String? = null
        var subject: String? = null
        var subjectId: String? = null
        var mark: String? = null
        var model: String? = null
        var engineType: String? = null
        var transmissionType: String? = null
        var location: String? = null
        // Thirteen keys use bits 0 to 12, well within an Int. Each bit still set at the end
        // requests that parameter's default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
                0 -> {
                    year = stringAdapter.fromJson(reader)
                    // A repeated key overwrites its variable and clears the same bit again, so its
                    // last occurrence wins.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    isNew = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    isInsurance = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    volume = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    mileage = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    locationAddress = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    subject = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    subjectId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    mark = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    model = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    engineType = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    transmissionType = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    location = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
            }
        }
        reader.endObject()
        // All properties read: use the primary constructor, otherwise let the defaults constructor fill in the rest
        return if (mask == -8192) {
            // -8192 equals ~8191, that is -1 with bits 0 to 12 cleared (8191 = 2^13 - 1), so all
            // thirteen keys were seen.
            SubjectDto(
                year,
                isNew,
                isInsurance,
                volume,
                mileage,
                locationAddress,
                subject,
                subjectId,
                mark,
                model,
                engineType,
                transmissionType,
                location
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Thirteen String parameters, then the Int mask, then the marker. The count and
                // order must follow the SubjectDto constructor or the lookup throws
                // NoSuchMethodException.
                localConstructor = SubjectDto::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }
            // Example: JSON with every key except engine_type and location leaves bits 10 and 12
            // set. That gives mask = -8192 + 1024 + 4096 = -3072, and those two properties take
            // their defaults.
            localConstructor.newInstance(
                year,
                isNew,
                isInsurance,
                volume,
                mileage,
                locationAddress,
                subject,
                subjectId,
                mark,
                model,
                engineType,
                transmissionType,
                location,
                mask,
                null
            ) as SubjectDto
        }
    }

    override fun toJson(writer: JsonWriter, value: SubjectDto?) {
        // Only non-null values can be written; a null value throws.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // Writes all thirteen keys in options order, whatever their values.
            writer.beginObject()
            writer.name("year")
            stringAdapter.toJson(writer, value.year)
            writer.name("is_new")
            stringAdapter.toJson(writer, value.isNew)
            writer.name("is_insurance")
            stringAdapter.toJson(writer, value.isInsurance)
            writer.name("volume")
            stringAdapter.toJson(writer, value.volume)
            writer.name("mileage")
            stringAdapter.toJson(writer, value.mileage)
            writer.name("location_address")
            stringAdapter.toJson(writer, value.locationAddress)
            writer.name("subject")
            stringAdapter.toJson(writer, value.subject)
            writer.name("subject_id")
            stringAdapter.toJson(writer, value.subjectId)
            writer.name("mark")
            stringAdapter.toJson(writer, value.mark)
            writer.name("model")
            stringAdapter.toJson(writer, value.model)
            writer.name("engine_type")
            stringAdapter.toJson(writer, value.engineType)
            writer.name("transmission_type")
            stringAdapter.toJson(writer, value.transmissionType)
            writer.name("location")
            stringAdapter.toJson(writer, value.location)
            writer.endObject()
        }
    }
}
