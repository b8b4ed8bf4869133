/*
 * Converts JSON objects to NewsResponse instances and back using Moshi's streaming reader and
 * writer. Keys are matched by position in a fixed option list. A bit mask records which of the
 * eight properties were present. If any property is missing, a cached reflective constructor fills
 * in the declared defaults. Writing emits all eight keys in one fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [NewsResponse].
 * */
class NewsResponseJsonAdapter(moshi : Moshi) : JsonAdapter<NewsResponse>(){
    /**
     * selectName returns positions in this list, so the order here must match the when branches
     * and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "slug",
        "image",
        "created_at",
        "description",
        "content",
        "type",
        "is_finished",
    )
    /**
     * One string adapter is shared by all six text properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * The boxed Integer class lets the adapter yield a nullable Int instead of a primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "type"
    )
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isFinished"
    )

    /**
     * Caches the reflective lookup so it runs once per adapter instance. It is read and written
     * without a lock.
     */
    @Volatile
    private var constructorRef: Constructor<NewsResponse>? = null

    override fun fromJson(reader: JsonReader): NewsResponse {
        var title: String? = null
        var slug: String? = null
        var image: String? = null
        var createdAt: String? = null
        var description: String? = null
        var content: String? = null
        var type: Int? = null
        var isFinished: Boolean? = null
        // Bit i stays set until option i is read. For example, reading only title and type clears
        // 0x1 and 0x40, which leaves 0xffffffbe.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key is read again, so its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their whole values are skipped, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    content = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    type = integerAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    isFinished = booleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // All eight properties were present: use the primary constructor directly.
        return if (mask == 0xffffff00.toInt()) {
            NewsResponse(
                title,
                slug,
                image,
                createdAt,
                description,
                content,
                type,
                isFinished,
            )
        } else {
            // This constructor takes the eight properties plus an Int mask and a marker. Per
            // Kotlin's default-argument convention, each set bit makes it use the declared default
            // and ignore the value passed in that slot.
            val localConstructor: Constructor<NewsResponse> = run {
                constructorRef ?: NewsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(
                title,
                slug,
                image,
                createdAt,
                description,
                content,
                type,
                isFinished,

                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NewsResponse?) {
        // A null top-level value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order and spelling as the read options, so output parses
        // back with this adapter.
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("type")
        integerAdapter.toJson(writer, value.type)
        writer.name("is_finished")
        booleanAdapter.toJson(writer, value.isFinished)
        writer.endObject()
    }

    /**
     * The capacity 39 only presizes the builder.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("NewsResponse")
            append(')')
        }
}
