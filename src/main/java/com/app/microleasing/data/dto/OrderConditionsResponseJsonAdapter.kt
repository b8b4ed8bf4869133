/*
 * Converts OrderConditionsResponse to and from a JSON object with four keys, and hands fields,
 * order and the two limit lists to adapters taken from the supplied Moshi. fromJson reads the keys
 * in any order and rejects an explicit null for any property as well as a missing order. It
 * records in a bit mask which defaulted parameters (0, 2 and 3) were supplied. When all three
 * were, the constructor is called directly; otherwise a constructor found by reflection and cached
 * in constructorRef fills the absent ones with empty lists.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderConditionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderConditionsResponse>() {
    /**
     * Each key's index here is what selectName returns and matches the when branches in fromJson;
     * the JSON key "limitPrepaid" differs in case from the property limitPrePaid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fields",
        "order",
        "limitPrepaid",
        "limitMonths",
    )

    private val fieldsAdapter: JsonAdapter<List<FieldDto<Map<String, String>>>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(
                FieldDto::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    String::class.java
                )
            )
        ),
        setOf(),
        "fields"
    )

    private val orderAdapter: JsonAdapter<OrderConditionsResponse.Order> =
        moshi.adapter(OrderConditionsResponse.Order::class.java, setOf(), "order")

    /**
     * Both limit lists share this adapter because they have the same element type.
     */
    private val limitAdapter: JsonAdapter<List<OrderConditionsResponse.LimitDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OrderConditionsResponse.LimitDto::class.java
        ), setOf(), "limitPrePaid"
    )

    override fun toJson(writer: JsonWriter, value: OrderConditionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        this.fieldsAdapter.toJson(writer, value.fields)
        writer.name("order")
        this.orderAdapter.toJson(writer, value.order)
        writer.name("limitPrepaid")
        this.limitAdapter.toJson(writer, value.limitPrePaid)
        writer.name("limitMonths")
        this.limitAdapter.toJson(writer, value.limitMonths)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderConditionsResponse {
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var constructorMask = -1
        var fields: List<FieldDto<Map<String, String>>>? = null
        var order: OrderConditionsResponse.Order? = null
        var limitPrePaid: List<OrderConditionsResponse.LimitDto>? = null
        var limitMonths: List<OrderConditionsResponse.LimitDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fields = this.fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fields",
                        "fields",
                        reader
                    )
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
                1 -> {
                    // order has no default, so it gets no mask bit; a null here fails at once,
                    // while a missing key is caught after the loop.
                    order = this.orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "order",
                        "order",
                        reader
                    )
                }
                2 -> {
                    limitPrePaid = this.limitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limitPrePaid",
                        "limitPrepaid",
                        reader
                    )
                    // Bits follow the constructor's parameter positions: limitPrePaid is parameter
                    // 2, so bit 2 (value 4) is cleared.
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }
                3 -> {
                    limitMonths = this.limitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limitMonths",
                        "limitMonths",
                        reader
                    )
                    // limitMonths is parameter 3, so bit 3 (value 8) is cleared.
                    constructorMask = constructorMask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // When all three defaulted keys are present, -1 has bits 0, 2 and 3 cleared, giving
        // 0xfffffff2; bit 1 stays set because order never touches the mask.
        return if (constructorMask == 0xfffffff2.toInt()) {
            OrderConditionsResponse(
                fields = fields as List<FieldDto<Map<String, String>>>,
                order = order ?: throw Util.missingProperty("order", "order", reader),
                limitPrePaid = limitPrePaid as List<OrderConditionsResponse.LimitDto>,
                limitMonths = limitMonths as List<OrderConditionsResponse.LimitDto>,
            )
        } else {
            // Example: JSON with fields, order and limitPrepaid but no limitMonths leaves the mask
            // at 0xfffffffa, so this path runs and limitMonths becomes listOf().
            val localConstructor: Constructor<OrderConditionsResponse> =
                this.constructorRef ?: OrderConditionsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    OrderConditionsResponse.Order::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // order is checked again in the arguments because this path also runs when order was
            // absent; null is passed for the marker.
            localConstructor.newInstance(
                fields,
                order ?: throw Util.missingProperty("order", "order", reader),
                limitPrePaid,
                limitMonths,
                constructorMask,
                null,
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderConditionsResponse)"
    }

    /**
     * The field is volatile so a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<OrderConditionsResponse>? = null
}
