/*
 * Converts SecretWordResponse to and from a JSON object whose only known key is message. toJson
 * rejects a null value, and fromJson skips every other key.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecretWordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SecretWordResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toJson(writer: JsonWriter, value_: SecretWordResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SecretWordResponse {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 only for "message". A repeated message key overwrites the
                // earlier value, and an absent key leaves message null.
                0 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SecretWordResponse(message)
    }

    override fun toString() = "GeneratedJsonAdapter(SecretWordResponse)"
}
