/*
 * Converts OrderClientResponse to and from a JSON object with "fields" and "order" keys, and hands
 * each value to an adapter taken from the supplied Moshi. fromJson collects both values first. It
 * then builds the object directly when "fields" was present, or through a cached reflective
 * constructor that applies the empty-list default when it was not. Only fields has a default, so
 * only bit 0 of the mask is ever cleared.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderClientResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderClientResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fields",
        "order",
    )

    private val fieldsAdapter: JsonAdapter<List<FieldDto<Map<String, String>>>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(
                FieldDto::class.java,
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            )
        ),
        setOf(),
        "fields"
    )

    private val orderAdapter: JsonAdapter<OrderClientResponse.Order> =
        moshi.adapter(OrderClientResponse.Order::class.java, setOf(), "order")

    override fun toJson(writer: JsonWriter, value: OrderClientResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        this.fieldsAdapter.toJson(writer, value.fields)
        writer.name("order")
        this.orderAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderClientResponse {
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var constructorMask = -1
        var fields: List<FieldDto<Map<String, String>>>? = null
        var order: OrderClientResponse.Order? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "fields" fails with unexpectedNull instead of falling back
                    // to the empty default.
                    fields = this.fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
                1 -> {
                    // order is nullable and has no default, so an explicit null and a missing key
                    // both leave it null and change no mask bit.
                    order = this.orderAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"fields":[],"order":null} clears bit 0, so the mask equals 0xfffffffe and the
        // constructor is called directly; {"order":{}} leaves the mask at -1 and takes the
        // reflective path.
        return if (constructorMask == 0xfffffffe.toInt()) {
            OrderClientResponse(
                fields = fields as List<FieldDto<Map<String, String>>>,
                order = order,
            )
        } else {
            // The parameter types mirror the constructor with defaults: both properties, then the
            // Int mask, then the marker, for which null is passed.
            val localConstructor: Constructor<OrderClientResponse> =
                this.constructorRef ?: OrderClientResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    OrderClientResponse.Order::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                fields,
                order,
                constructorMask,
                null,
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderClientResponse)"
    }

    @Volatile
    private var constructorRef: Constructor<OrderClientResponse>? = null
}
