/*
 * Converts SecretWordInfoResponse to and from a JSON object with the keys title, button, hint and
 * change, using one shared String adapter. toJson always writes the four keys in that order.
 * fromJson reads them in any order and leaves each absent key as null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecretWordInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SecretWordInfoResponse>() {

    /**
     * The indexes of these names are the branch numbers in fromJson, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "button",
        "hint",
        "change",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toJson(writer: JsonWriter, value_: SecretWordInfoResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("button")
        stringAdapter.toJson(writer, value_.button)

        writer.name("hint")
        stringAdapter.toJson(writer, value_.hint)

        writer.name("change")
        stringAdapter.toJson(writer, value_.change)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SecretWordInfoResponse {
        var title: String? = null
        var button: String? = null
        var hint: String? = null
        var change: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> button = stringAdapter.fromJson(reader)
                2 -> hint = stringAdapter.fromJson(reader)
                3 -> change = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys arrive as null; with no bitmask, this adapter never falls back to
        // constructor defaults.
        return SecretWordInfoResponse(title, button, hint, change)
    }

    override fun toString() = "GeneratedJsonAdapter(SecretWordInfoResponse)"
}
