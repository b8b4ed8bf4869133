/*
 * Converts Sign to and from a JSON object whose six string keys all share one String adapter.
 * toJson writes every key in a fixed order, null values included. fromJson reads keys in any
 * order, skips unknown names, and clears one mask bit for each known key it meets. If all six keys
 * were seen, it calls Sign's constructor directly. Otherwise it passes the mask to the synthetic
 * defaults constructor, which it finds by reflection once and then keeps in constructorRef.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignJsonAdapter(moshi: Moshi) : JsonAdapter<Sign>() {

    /**
     * Each key's index here (type 0 through link 5) is both its when branch in fromJson and the
     * mask bit it clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "title", "text", "date", "hash", "link"
    )

    /**
     * Every Sign field is String?, so this one adapter serves all six keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    @Volatile
    private var constructorRef: Constructor<Sign>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(Sign)")
    }

    override fun toJson(writer: JsonWriter, value_: Sign?) {
        // A null Sign can't be written directly, and callers must wrap the adapter with nullSafe()
        // to emit JSON null.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Sign? {
        var type: String? = null
        var title: String? = null
        var text: String? = null
        var date: String? = null
        var hash: String? = null
        var link: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // Key index n clears bit n of mask0. A JSON null still clears the bit, so an
                    // explicit null and a missing key lead to the same field value only because
                    // Sign's defaults are null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hash = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    link = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Both calls are needed: the first consumes the unknown name and the second
                    // consumes its whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffc0 means the low six bits are all cleared. If only type and link arrive, mask0
        // is 0xffffffde, and bits 1 to 4 make title, text, date and hash take their defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            Sign(
                type = type,
                title = title,
                text = text,
                date = date,
                hash = hash,
                link = link
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Sign> = this.constructorRef
                ?: Sign::class.java.getDeclaredConstructor(
                    String::class.java,   // type
                    String::class.java,   // title
                    String::class.java,   // text
                    String::class.java,   // date
                    String::class.java,   // hash
                    String::class.java,   // link
                    Int::class.javaPrimitiveType!!,  // mask0
                    Util.DEFAULT_CONSTRUCTOR_MARKER   // marker
                ).also { constructorRef = it }

            localConstructor.newInstance(
                type,
                title,
                text,
                date,
                hash,
                link,
                mask0,
                /* markerObject = */ null
            )
        }
    }
}
