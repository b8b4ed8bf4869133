/*
 * Converts between EstateDto and a JSON object of six string keys. fromJson reads the object once,
 * stores each known value and clears one mask bit per key. When every key was seen it calls the
 * plain constructor; otherwise it calls a cached reflective constructor that fills in defaults.
 * toJson writes all six keys back in the same order. The cached constructor is the only state kept
 * between calls.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.QuestionnaireDetailsResponse.EstateDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireDetailsResponse_EstateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EstateDto>() {

    /**
     * The index of a name in this list is what selectName returns, which when branch runs and
     * which mask bit is cleared. It must also match the constructor parameter order, so reordering
     * one without the others mixes up fields and defaults.
     */
    val options: JsonReader.Options = JsonReader.Options.of("is_active", "address", "area", "mark", "model", "year")

    /**
     * One nullable String adapter serves all six properties.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "isActive")

    /**
     * The constructor is looked up lazily and shared by all later calls. Volatile makes a stored
     * lookup visible to other threads; if two threads race, the lookup only runs twice.
     */
    @Volatile
    var constructorRef: Constructor<EstateDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuestionnaireDetailsResponse.EstateDto)"
    }

    override fun fromJson(reader: JsonReader): EstateDto {
        reader.beginObject()
        var isActive: String? = null
        var address: String? = null
        var area: String? = null
        var mark: String? = null
        var model: String? = null
        var year: String? = null
        // Starts with all bits set. A bit still set at the end means that key never appeared, so
        // its constructor default is wanted.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, even a nested one.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isActive = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    area = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    mark = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    model = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    year = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // All properties read: use the primary constructor, otherwise let the defaults constructor fill in the rest
        if (mask == -64) {
            // Reached only when mask is -64, that is -1 with bits 0 to 5 cleared, so all six keys
            // appeared. A repeated key clears the same bit again, and its last value wins.
            return EstateDto(
                isActive,
                address,
                area,
                mark,
                model,
                year
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = EstateDto::class.java.getDeclaredConstructor(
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
            // Example: JSON with only address and year gives mask = -1 & ~2 & ~32 = -35. Bits 0,
            // 2, 3 and 4 stay set, so isActive, area, mark and model take their defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                isActive,
                address,
                area,
                mark,
                model,
                year,
                mask,
                null
            ) as EstateDto
        }
    }

    override fun toJson(writer: JsonWriter, value: EstateDto?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("is_active")
            stringAdapter.toJson(writer, value.isActive)
            writer.name("address")
            stringAdapter.toJson(writer, value.address)
            writer.name("area")
            stringAdapter.toJson(writer, value.area)
            writer.name("mark")
            stringAdapter.toJson(writer, value.mark)
            writer.name("model")
            stringAdapter.toJson(writer, value.model)
            writer.name("year")
            stringAdapter.toJson(writer, value.year)
            writer.endObject()
        }
    }
}
