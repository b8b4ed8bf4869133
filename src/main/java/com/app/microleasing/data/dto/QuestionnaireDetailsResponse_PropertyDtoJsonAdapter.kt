/*
 * Reads and writes PropertyDto, a JSON object holding four nested EstateDto values. Each nested
 * object goes to the EstateDto adapter that Moshi supplies, so parsing recurses one level.
 * fromJson records which of the four keys appeared in a bit mask. It then picks the direct
 * constructor or a cached reflective constructor that fills in defaults.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.QuestionnaireDetailsResponse.EstateDto
import com.app.microleasing.data.dto.QuestionnaireDetailsResponse.PropertyDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireDetailsResponse_PropertyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyDto>() {

    /**
     * The order fixes each key's branch index and mask bit, and must match the constructor
     * parameter order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("resident_real_estate", "commercial_real_estate", "land_plot", "car")

    /**
     * A single EstateDto adapter serves all four keys, and its own rules apply inside each nested
     * object.
     */
    val estateDtoAdapter: JsonAdapter<EstateDto?> = moshi.adapter(EstateDto::class.java, emptySet(), "residentRealEstate")

    @Volatile
    var constructorRef: Constructor<PropertyDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuestionnaireDetailsResponse.PropertyDto)"
    }

    override fun fromJson(reader: JsonReader): PropertyDto {
        reader.beginObject()
        var residentRealEstate: EstateDto? = null
        var commercialRealEstate: EstateDto? = null
        var landPlot: EstateDto? = null
        var car: EstateDto? = null
        // Bit i stays set until key i is read.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Any other key is discarded together with its value.
                    reader.skipValue()
                }
                0 -> {
                    residentRealEstate = estateDtoAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    commercialRealEstate = estateDtoAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    landPlot = estateDtoAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    car = estateDtoAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // All properties read: use the primary constructor, otherwise let the defaults constructor fill in the rest
        if (mask == -16) {
            // mask is -16 (~15) only once bits 0 to 3 are all cleared, meaning every key was
            // present.
            return PropertyDto(
                residentRealEstate,
                commercialRealEstate,
                landPlot,
                car
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looked up once and then cached. Its parameters are the four properties, the Int
                // mask and Kotlin's default-constructor marker.
                localConstructor = PropertyDto::class.java.getDeclaredConstructor(
                    EstateDto::class.java,
                    EstateDto::class.java,
                    EstateDto::class.java,
                    EstateDto::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Example: if only car is present, mask = -1 & ~8 = -9, so the first three properties
            // take their declared defaults.
            return localConstructor.newInstance(
                residentRealEstate,
                commercialRealEstate,
                landPlot,
                car,
                mask,
                null
            ) as PropertyDto
        }
    }

    override fun toJson(writer: JsonWriter, value: PropertyDto?) {
        // A null top-level value throws. Each nested property, null or not, is passed to the
        // EstateDto adapter.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("resident_real_estate")
            estateDtoAdapter.toJson(writer, value.residentRealEstate)
            writer.name("commercial_real_estate")
            estateDtoAdapter.toJson(writer, value.commercialRealEstate)
            writer.name("land_plot")
            estateDtoAdapter.toJson(writer, value.landPlot)
            writer.name("car")
            estateDtoAdapter.toJson(writer, value.car)
            writer.endObject()
        }
    }
}
