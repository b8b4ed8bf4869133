/*
 * Parses and writes MSIResponse as a JSON object with one "link" key. fromJson keeps the value of
 * "link", which is null if the key is absent or holds JSON null. It skips every other key and
 * calls the constructor directly, because link has no default.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MSIResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MSIResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("link")

    private val linkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "link")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("MSIResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MSIResponse {
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If "link" appears more than once, the last value is kept. Any other name returns -1
            // and is skipped together with its value.
            when(reader.selectName(options)) {
                0 -> {
                    link = linkAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MSIResponse(
            link = link
        )
    }

    override fun toJson(writer: JsonWriter, value: MSIResponse?): Unit {
        // A null value throws IllegalArgumentException. Callers that need to write null wrap this
        // adapter with nullSafe().
        requireNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()

        writer.name("link")
        linkAdapter.toJson(writer, value.link)

        writer.endObject()
    }
}
