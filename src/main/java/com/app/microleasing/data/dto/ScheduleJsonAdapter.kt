/*
 * Converts Schedule objects to and from JSON objects with ten snake_case keys. toJson writes every
 * key in a fixed order through two shared delegate adapters, one for strings and one for booleans.
 * fromJson reads keys in any order and records in a bitmask which ones appeared. If every key
 * appeared it calls the ordinary constructor; otherwise it calls Kotlin's defaults-aware
 * constructor, found by reflection and cached in constructorRef.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<Schedule>() {

    /**
     * The position of each name here is the number selectName returns in fromJson and the bit
     * cleared in mask0, so this list, the when branches and the bit values must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency",
        "is_final",
        "payment_date",
        "state",
        "sum",
        "sum_paid",
        "sum_to_pay",
        "text",
        "description",
        "is_over_price",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")
    /**
     * javaObjectType asks for the boxed Boolean, so JSON null can be read and written as Kotlin
     * null for isFinal and isOverPrice.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFinal")

    /**
     * This is filled on the first call that takes the defaults path. Two threads may both do the
     * lookup, and either result can be stored because both describe the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Schedule>? = null

    override fun toJson(writer: JsonWriter, value_: Schedule?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)

        writer.name("is_final")
        booleanAdapter.toJson(writer, value_.isFinal)

        writer.name("payment_date")
        stringAdapter.toJson(writer, value_.paymentDate)

        writer.name("state")
        stringAdapter.toJson(writer, value_.state)

        writer.name("sum")
        stringAdapter.toJson(writer, value_.sum)

        writer.name("sum_paid")
        stringAdapter.toJson(writer, value_.sumPaid)

        writer.name("sum_to_pay")
        stringAdapter.toJson(writer, value_.sumToPay)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("is_over_price")
        booleanAdapter.toJson(writer, value_.isOverPrice)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Schedule? {
        var currency: String? = null
        var isFinal: Boolean? = null
        var paymentDate: String? = null
        var state: String? = null
        var sum: String? = null
        var sumPaid: String? = null
        var sumToPay: String? = null
        var text: String? = null
        var description: String? = null
        var isOverPrice: Boolean? = null
        // All 32 bits start set, and each key read clears its own bit, so a set bit among the low
        // ten marks an absent key. Example: if only currency and sum arrive, the result is -1 and
        // not 1 and not 16 = -18.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key sent as JSON null still clears its bit, so null and not a default reaches
                // the constructor. A repeated key keeps its last value.
                0 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isFinal = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    paymentDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    state = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    sum = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    sumPaid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    sumToPay = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    isOverPrice = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()

        // All ten fields present: use the primary constructor, else the synthetic defaults constructor
        return if (mask0 == -1024) {
            // -1024 is -1 with bits 0 to 9 cleared.
            Schedule(currency, isFinal, paymentDate, state, sum, sumPaid, sumToPay, text, description, isOverPrice)
        } else {
            // The parameter list repeats the ten property types in the primary constructor's
            // order, then the int mask and the marker type that Kotlin appends to its synthetic
            // defaults constructor.
            val localConstructor = constructorRef ?: Schedule::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, 
                String::class.java, String::class.java, String::class.java, String::class.java, 
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            
            // Set bits in mask0 tell the constructor which arguments to replace with their
            // declared defaults. The trailing null fills the marker slot.
            localConstructor.newInstance(currency, isFinal, paymentDate, state, sum, sumPaid, sumToPay, text, description, isOverPrice, mask0, null)
        }
    }

    override fun toString() = "GeneratedJsonAdapter(Schedule)"
}
