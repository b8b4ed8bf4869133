/*
 * Translates MSIRequest to and from a JSON object with "state" and "code" keys, both read and
 * written through one shared String adapter. Neither property has a default, so parsing needs no
 * bitmask or reflection. An absent key simply leaves its local null, and the constructor is called
 * directly.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MSIRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MSIRequest>() {
        private val options: JsonReader.Options = JsonReader.Options.of("state", "code")

        /**
         * One String adapter handles both state and code because they share a type.
         */
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "state")

        override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("MSIRequest").append(')')
        }

        override fun fromJson(reader: JsonReader): MSIRequest {
            var state: String? = null
            var code: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                // Unknown names come back as -1 and are skipped together with their values.
                when(reader.selectName(options)) {
                    0 -> {
                        state = stringAdapter.fromJson(reader)
                    }
                    1 -> {
                        code = stringAdapter.fromJson(reader)
                    }
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return MSIRequest(
                state = state,
                code = code
            )
        }

        override fun toJson(writer: JsonWriter, value: MSIRequest?): Unit {
            // A null value throws IllegalArgumentException. Callers that need to write null wrap
            // this adapter with nullSafe().
            requireNotNull(value) {
                "value_ was null! Wrap in .nullSafe() to write nullable values." }
            writer.beginObject()

            writer.name("state")
            stringAdapter.toJson(writer, value.state)

            writer.name("code")
            stringAdapter.toJson(writer, value.code)

            writer.endObject()
        }
}
