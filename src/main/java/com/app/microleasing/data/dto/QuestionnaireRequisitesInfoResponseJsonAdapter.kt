/*
 * Converts QuestionnaireRequisitesInfoResponse to and from a JSON object with four nullable string
 * keys, using Moshi. Unlike the mask-based adapters, fromJson always ends with a plain constructor
 * call. A key missing from the input simply leaves its local variable null, and unknown keys are
 * skipped.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionnaireRequisitesInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireRequisitesInfoResponse>() {

    private val options: JsonReader.Options
    /**
     * The same String? adapter is reused for all four properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    init {
        // The order here fixes the indices 0 to 3 matched in fromJson.
        val names = arrayOf("title", "description", "link", "link_text")
        options = JsonReader.Options.of(*names)
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireRequisitesInfoResponse?) {
        // A null DTO fails before any JSON is written.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer
            .beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("link_text")
        nullableStringAdapter.toJson(writer, value.linkText)
        writer.endObject()
    }

    /**
     * Keys may come in any order. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): QuestionnaireRequisitesInfoResponse {
        var title: String? = null
        var description: String? = null
        var link: String? = null
        var linkText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> link = nullableStringAdapter.fromJson(reader)
                3 -> linkText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Consumes the unrecognised name and its value so the loop stays aligned on
                    // keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every absent key is passed as null. For example, {} yields an object whose four
        // properties are all null.
        return QuestionnaireRequisitesInfoResponse(
            title = title,
            description = description,
            link = link,
            linkText = linkText,
        )
    }

    /**
     * Returns "GeneratedJsonAdapter(QuestionnaireRequisitesInfoResponse)". The 74 is only a buffer
     * capacity hint.
     */
    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
        append("QuestionnaireRequisitesInfoResponse")
        append(')')
    }
}
