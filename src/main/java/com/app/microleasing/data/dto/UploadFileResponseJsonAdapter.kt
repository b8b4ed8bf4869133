/*
 * Moshi adapter for UploadFileResponse that reads the id and type keys into nullable locals and
 * calls the constructor directly. The class declares no defaults, so no bit mask or reflected
 * constructor is needed, and a missing key simply leaves its argument null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadFileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadFileResponse>() {

    private val options = JsonReader.Options.of("id", "type")


    /**
     * This one Int adapter reads and writes both id and type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): UploadFileResponse {
        var arg0: Int? = null
        var arg1: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arg0 = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    arg1 = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so arg0 must stay id and arg1 must stay type.
        return UploadFileResponse(arg0, arg1)
    }


    override fun toJson(writer: JsonWriter, value: UploadFileResponse?) {
        // A null value is rejected here; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(" + "UploadFileResponse" + ")"
}
