/*
 * Parses and serializes ShortContractPayment, which has five string fields plus a Float sum. Each
 * recognised key sets its local and clears bit i of mask0 for option index i, so the mask records
 * which of the six keys never appeared. When every key is present the ordinary constructor is
 * used. Any gap routes through the Kotlin default-argument constructor, found by reflection and
 * kept in constructorRef, so missing properties fall back to their declared defaults. toJson
 * writes the same six keys back in option order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShortContractPaymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShortContractPayment>() {
    /**
     * Option index i pairs with mask bit i in fromJson, so the branches and their mask constants
     * must change together whenever keys are added or reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "action",
        "days",
        "sum",
        "currency",
        "text",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")
    /**
     * sum is the only key routed through the Float? adapter; the other five share the String?
     * adapter above.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "sum")

    /**
     * Filled lazily, so only the first object that lacks a key pays for the reflective lookup;
     * volatile makes the cached reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ShortContractPayment>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ShortContractPayment").append(')')
    }

    override fun fromJson(reader: JsonReader): ShortContractPayment {
        var date: String? = null
        var action: String? = null
        var days: String? = null
        var sum: Float? = null
        var currency: String? = null
        var text: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    action = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    days = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    sum = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with bits 0 to 5 cleared, meaning all six keys were read. For example,
        // an object holding only sum and currency clears bits 3 and 4, ends at 0xffffffe7 and
        // takes the reflective branch.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters, use regular constructor
            return ShortContractPayment(
                date = date,
                action = action,
                days = days,
                sum = sum,
                currency = currency,
                text = text,
            )
        } else {
            // Reflectively invoke the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ShortContractPayment::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Arguments follow the constructor's parameter order: the six properties, then mask0,
            // whose set bits (0, 1, 2 and 5 in the example above) make date, action, days and text
            // use their defaults, then null for the marker parameter.
            return localConstructor.newInstance(
                date,
                action,
                days,
                sum,
                currency,
                text,
                mask0,
                null,
            )
        }
    }

    /**
     * A null payment throws rather than producing JSON null; wrap with nullSafe() where a null
     * must be written.
     */
    override fun toJson(writer: JsonWriter, value_: ShortContractPayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("days")
        stringAdapter.toJson(writer, value_.days)
        writer.name("sum")
        floatAdapter.toJson(writer, value_.sum)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
