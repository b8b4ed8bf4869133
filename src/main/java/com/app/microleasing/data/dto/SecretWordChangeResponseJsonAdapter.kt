/*
 * Converts SecretWordChangeResponse to and from a JSON object with four string keys, using one
 * shared String adapter. toJson writes all four keys in a fixed order. fromJson accepts the keys
 * in any order, skips unknown ones and passes null for any key that is absent.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecretWordChangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SecretWordChangeResponse>() {

    /**
     * The positions here are the indexes matched in fromJson's when, so reordering entries means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "word_placeholder",
        "word_confirmation_placeholder",
    )

    /**
     * "title" is only the field name Moshi uses when reporting errors; this one adapter serves all
     * four properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toJson(writer: JsonWriter, value_: SecretWordChangeResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("word_placeholder")
        stringAdapter.toJson(writer, value_.wordPlaceholder)

        writer.name("word_confirmation_placeholder")
        stringAdapter.toJson(writer, value_.wordConfirmationPlaceholder)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SecretWordChangeResponse {
        var title: String? = null
        var description: String? = null
        var wordPlaceholder: String? = null
        var wordConfirmationPlaceholder: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> wordPlaceholder = stringAdapter.fromJson(reader)
                3 -> wordConfirmationPlaceholder = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any argument may be null here, because none of the four keys is required.
        return SecretWordChangeResponse(title, description, wordPlaceholder, wordConfirmationPlaceholder)
    }

    override fun toString() = "GeneratedJsonAdapter(SecretWordChangeResponse)"
}
