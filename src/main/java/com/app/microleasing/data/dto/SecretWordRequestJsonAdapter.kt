/*
 * Converts SecretWordRequest to and from a JSON object with the keys word and word_confirmation,
 * using one String adapter. toJson writes word first. fromJson takes the keys in any order and
 * skips any others.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecretWordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SecretWordRequest>() {

    /**
     * Index 0 maps to word and index 1 to word_confirmation in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "word",
        "word_confirmation",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "word")

    override fun toJson(writer: JsonWriter, value_: SecretWordRequest?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("word")
        stringAdapter.toJson(writer, value_.word)

        writer.name("word_confirmation")
        stringAdapter.toJson(writer, value_.wordConfirmation)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SecretWordRequest {
        var word: String? = null
        var wordConfirmation: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> word = stringAdapter.fromJson(reader)
                1 -> wordConfirmation = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key missing from the input leaves its property null; nothing checks that the two
        // values match.
        return SecretWordRequest(word, wordConfirmation)
    }

    override fun toString() = "GeneratedJsonAdapter(SecretWordRequest)"
}
