/*
 * Converts ShortSumOverPayments to and from a JSON object with the keys currency, is_overpayment
 * and sum. toJson writes all three keys in that order, nulls included, through adapters built once
 * from the Moshi instance. fromJson accepts the keys in any order, skips unknown ones, and records
 * in a bitmask which keys were present. When all three are present it calls the constructor
 * directly. Otherwise it calls the class's synthetic defaults constructor by reflection and caches
 * that constructor in a shared field.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShortSumOverPaymentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortSumOverPayments>() {
    /**
     * selectName returns a key's position in this list (currency 0, is_overpayment 1, sum 2), and
     * the when branches and mask bits in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "is_overpayment",
        "sum")

    /**
     * A single String? adapter reads and writes both currency and sum.
     */
    private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "currency")

    private val isOverpaymentAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isOverpayment")

    /**
     * Caches the reflective constructor after its first lookup. Volatile makes a stored value
     * visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShortSumOverPayments>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ShortSumOverPayments").append(')')
    }


    override fun toJson(writer: JsonWriter, value_: ShortSumOverPayments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("is_overpayment")
        isOverpaymentAdapter.toJson(writer, value_.isOverpayment)
        writer.name("sum")
        currencyAdapter.toJson(writer, value_.sum)
        writer.endObject()
    }


    override fun fromJson(reader: JsonReader): ShortSumOverPayments {
        var currency: String? = null
        var isOverpayment: Boolean? = null
        var sum: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency = currencyAdapter.fromJson(reader)
                    // mask0 starts as all ones, and each known key clears its own bit: bit 0 for
                    // currency, bit 1 for is_overpayment, bit 2 for sum. A key given as JSON null
                    // still clears its bit, so null is passed in place of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    isOverpayment = isOverpaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    sum = currencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all three bits cleared, mask0 is 0xfffffff8. If only currency and sum arrive, mask0
        // is 0xfffffffa, and the set bit 1 tells the defaults constructor to use the declared
        // default for isOverpayment.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters, use the primary constructor
            ShortSumOverPayments(
                currency = currency,
                isOverpayment = isOverpayment,
                sum = sum
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            ShortSumOverPayments::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                currency,
                isOverpayment,
                sum,
                mask0,
                null
                // DefaultConstructorMarker
            )
        }
    }
}
