/*
 * Converts NewsListResponse to and from a JSON object whose "data" key holds an array of
 * NewsResponse objects. The list adapter comes from Moshi for the parameterized type
 * List<NewsResponse>, so each element is parsed by the adapter Moshi supplies for NewsResponse. A
 * bitmask records whether "data" appeared, which decides between the direct constructor and a
 * cached reflective default-argument constructor.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the element type, so elements are read as NewsResponse
     * objects instead of generic maps.
     */
    private val newsListAdapter: JsonAdapter<List<NewsResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NewsResponse::class.java),
        emptySet(), "newsList")

    @Volatile
    private var constructorRef: Constructor<NewsListResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NewsListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NewsListResponse {
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        var newsList: List<NewsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    newsList = newsListAdapter.fromJson(reader)
                    // Cleared even when "data" is JSON null. Both {"data": null} and a missing key
                    // end with newsList null, but they go through different constructors.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            NewsListResponse(
                newsList = newsList
            )
        }
        else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                NewsListResponse::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it}
            localConstructor.newInstance(
                newsList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NewsListResponse?): Unit {
        requireNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()

        writer.name("data")
        newsListAdapter.toJson(writer, value.newsList)

        writer.endObject()
    }
}
