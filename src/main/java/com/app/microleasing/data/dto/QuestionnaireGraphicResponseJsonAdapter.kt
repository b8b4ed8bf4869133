/*
 * Reads and writes QuestionnaireGraphicResponse with Moshi; its only key, companyConditions, is
 * handed to the nested CompanyConditions adapter. fromJson records in mask0 whether that key
 * appeared. If it did, the plain constructor is called. Otherwise a reflective defaults
 * constructor, looked up once and kept in cachedConstructor, lets the property take its declared
 * default.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.QuestionnaireGraphicResponse.CompanyConditions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireGraphicResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionnaireGraphicResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyConditions"
    )

    private val companyConditionsAdapter: JsonAdapter<CompanyConditions?> = moshi.adapter<CompanyConditions?>(
        CompanyConditions::class.java,
        emptySet(),
        "companyConditions"
    )

    @Volatile
    private var cachedConstructor: Constructor<QuestionnaireGraphicResponse>? = null

    override fun fromJson(reader: JsonReader): QuestionnaireGraphicResponse {
        var companyConditions: CompanyConditions? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companyConditions = companyConditionsAdapter.fromJson(reader)
                    // Clears bit 0, so mask0 becomes 0xFFFFFFFE even when the value was JSON null,
                    // since a null value still counts as present.
                    mask0 = mask0 and 0xFFFFFFFe.toInt()
                }
                -1 -> {
                    // Any key other than companyConditions is skipped, so extra keys never fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xFFFFFFFe.toInt()) {
            QuestionnaireGraphicResponse(
                companyConditions = companyConditions
            )
        } else {
            // The parameter list is the data class constructor plus an Int bit mask and a marker.
            // A mask of -1 sets bit 0, so companyConditions gets its default of null.
            val localConstructor: Constructor<QuestionnaireGraphicResponse> =
                cachedConstructor ?: QuestionnaireGraphicResponse::class.java.getDeclaredConstructor(
                    CompanyConditions::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            localConstructor.newInstance(
                companyConditions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireGraphicResponse?) {
        if (value == null) {
            // A null top-level value is rejected here; writing nullable output needs the adapter
            // wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyConditions")
        companyConditionsAdapter.toJson(writer, value.companyConditions)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("QuestionnaireGraphicResponse")
        append(')')
    }
}
