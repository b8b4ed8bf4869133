/*
 * Converts StatusesResponse to and from a JSON object with two required string-map keys. Both
 * fields lack defaults, so no mask or reflective constructor is needed. The constructor runs only
 * after both maps have been read. An explicit JSON null fails at once in the read loop. A missing
 * key fails at the end with a missing-property error.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatusesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StatusesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("leasing_orders_fill",
        "leasing_orders_processing")

    /**
     * One parameterized Map<String, String> adapter handles both fields. The type is built with
     * Types so that Moshi knows the key and value types, which erasure would otherwise hide.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "leasingOrdersFill")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StatusesResponse").append(')')
    }


    override fun toJson(writer: JsonWriter, value_: StatusesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leasing_orders_fill")
        mapAdapter.toJson(writer, value_.leasingOrdersFill)
        writer.name("leasing_orders_processing")
        mapAdapter.toJson(writer, value_.leasingOrdersProcessing)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): StatusesResponse {
        var leasingOrdersFill: Map<String, String>? = null
        var leasingOrdersProcessing: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given as JSON null throws here, and the error names both the Kotlin
                // property and the JSON key. If a key appears twice, the later value overwrites
                // the earlier one.
                0 -> leasingOrdersFill = mapAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("leasingOrdersFill", "leasing_orders_fill", reader)
                1 -> leasingOrdersProcessing = mapAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leasingOrdersProcessing",
                            "leasing_orders_processing", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A map still null at this point means its key never appeared, so missingProperty throws
        // in place of building an incomplete object.
        return StatusesResponse(
                leasingOrdersFill = leasingOrdersFill ?: throw
            Util.missingProperty("leasingOrdersFill", "leasing_orders_fill", reader),
                leasingOrdersProcessing = leasingOrdersProcessing ?: throw
            Util.missingProperty("leasingOrdersProcessing", "leasing_orders_processing", reader)
            )
    }
}
