/*
 * Reads and writes QuestionnaireDetails.Estate as a JSON object with the keys isActiveKey, address
 * and area through Moshi. fromJson matches names against a fixed option list, hands each value to
 * a nullable String or Double adapter, and records in a bit mask which keys appeared. That mask
 * decides between the plain constructor and the defaults constructor, which is found by reflection
 * and cached in constructorRef. toJson writes the same three keys in the same order.
 */
package com.app.microleasing.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "CyclomaticComplexMethod",
    "LongParameterList",
    "LongMethod",
)
public class QuestionnaireDetails_EstateJsonAdapter(moshi: Moshi) :
        JsonAdapter<QuestionnaireDetails.Estate>() {
    /**
     * The order here sets the indices selectName returns: 0 for isActiveKey, 1 for address, 2 for
     * area.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActiveKey", "address",
            "area")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "isActiveKey")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "area")

    /**
     * Filled by the first decode that misses a key, so later decodes of that kind skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionnaireDetails.Estate>? = null

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("QuestionnaireDetails.Estate").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QuestionnaireDetails.Estate? {
        reader.beginObject()
        // All bits start set, and each key read clears its own bit, so a bit still set means that
        // parameter takes its default.
        var mask0 = -1
        var isActiveKey: String? = null
        var address: String? = null
        var area: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isActiveKey = stringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the default
                    // instead of falling back to it.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    area = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has the low three bits clear, meaning all three keys were seen. For example,
        // with only address present mask0 ends as 0xFFFFFFFD, so bits 0 and 2 ask for the defaults
        // of isActiveKey and area.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            QuestionnaireDetails.Estate(
                isActiveKey,
                address,
                area
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<QuestionnaireDetails.Estate> =
                this.constructorRef ?:
                QuestionnaireDetails.Estate::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                isActiveKey,
                address,
                area,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: QuestionnaireDetails.Estate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isActiveKey")
        stringAdapter.toJson(writer, value_.isActiveKey)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("area")
        doubleAdapter.toJson(writer, value_.area)
        writer.endObject()
    }
}
