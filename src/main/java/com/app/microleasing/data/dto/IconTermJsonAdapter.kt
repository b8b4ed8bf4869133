/*
 * Reads and writes an IconTerm as a JSON object with the string keys "title" and "image". Writing
 * always emits both keys in that order, while reading accepts them in any order, skips unknown
 * keys and builds the IconTerm once the object closes.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconTermJsonAdapter(moshi: Moshi) : JsonAdapter<IconTerm>() {
    /**
     * Order matters: selectName returns 0 for "title" and 1 for "image", which are the indices the
     * when in fromJson matches on.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "image")

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "title",
        )

    override fun toJson(writer: JsonWriter, value: IconTerm?) {
        if (value == null) {
            // A null IconTerm is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("image")
        stringAdapter.toJson(writer, value.image)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): IconTerm? {
        var title: String? = null
        var image: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)

                1 -> image = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // A key absent from the input leaves its field null.
        return IconTerm(
            title = title,
            image = image,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(IconTerm)"
}
