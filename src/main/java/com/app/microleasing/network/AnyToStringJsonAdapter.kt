/*
 * Reads JSON scalars for qualified fields as text and writes the strings back unchanged.
 */
package com.app.microleasing.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

@Suppress("unused")
class AnyToStringJsonAdapter {

    @FromJson
    @AnyToString
    fun fromJson(reader: JsonReader): String? {
        // Numbers keep their exact text and true becomes "true"; null, objects and arrays are
        // skipped and give null.
        return when (reader.peek()) {
            JsonReader.Token.STRING -> reader.nextString()
            JsonReader.Token.BOOLEAN -> reader.nextBoolean().toString()
            JsonReader.Token.NUMBER -> reader.nextString()
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    @ToJson
    fun toJson(@AnyToString data: String?): String? {
        return data
    }
}
