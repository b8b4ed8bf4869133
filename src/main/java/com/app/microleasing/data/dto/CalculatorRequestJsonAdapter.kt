/*
 * Converts CalculatorRequest to and from a JSON object with snake_case keys. toJson writes all
 * nine keys in declaration order through three shared String, Int and Double adapters. fromJson
 * matches each incoming key to its index in options and records the keys it has seen in a bit
 * mask. It builds the result with the primary constructor when every key was seen, and otherwise
 * with a reflective constructor that takes the mask, so missing properties get their declared
 * defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalculatorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CalculatorRequest>() {

    /**
     * Holds the reflective constructor, found on first use of the partial path and reused after
     * that; volatile makes the stored reference visible to other threads, and a race at worst
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CalculatorRequest>? = null

    /**
     * The order here fixes the index selectName returns, and both the when branches and the mask
     * bits rely on it: client_type is index 0 and bit 0, type_schedule is index 8 and bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_type",
        "subject",
        "condition_new",
        "age",
        "currency",
        "cost",
        "term",
        "prepaid",
        "type_schedule"
    )

    /**
     * This one String adapter serves clientType, subject, age and currency, and the Int adapter
     * below likewise serves all four Int properties.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "clientType")
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "conditionNew")
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "cost")

    override fun toJson(writer: JsonWriter, value_: CalculatorRequest?) {
        if (value_ == null) {
            // A null root is rejected rather than written as JSON null; null properties inside an
            // object go on to the field adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_type")
        stringAdapter.toJson(writer, value_.clientType)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("condition_new")
        intAdapter.toJson(writer, value_.conditionNew)
        writer.name("age")
        stringAdapter.toJson(writer, value_.age)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("cost")
        doubleAdapter.toJson(writer, value_.cost)
        writer.name("term")
        intAdapter.toJson(writer, value_.term)
        writer.name("prepaid")
        intAdapter.toJson(writer, value_.prepaid)
        writer.name("type_schedule")
        intAdapter.toJson(writer, value_.typeSchedule)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CalculatorRequest? {
        reader.beginObject()
        // Each field read clears its bit; when all are read the primary constructor is used.
        var mask = -1
        var clientType: String? = null
        var subject: String? = null
        var conditionNew: Int? = null
        var age: String? = null
        var currency: String? = null
        var cost: Double? = null
        var term: Int? = null
        var prepaid: Int? = null
        var typeSchedule: Int? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value and clears
        // the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientType = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the key counts as present and
                    // yields null rather than the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    subject = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    conditionNew = intAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    age = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    cost = doubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    term = intAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    prepaid = intAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    typeSchedule = intAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 is -1 with its low nine bits cleared, one per property. For example, if only
        // term is missing, bit 6 stays set, mask ends as 0xFFFFFE40 and the reflective path runs.
        return if (mask == 0xFFFFFE00.toInt()) {
            CalculatorRequest(clientType, subject, conditionNew, age, currency, cost, term, prepaid, typeSchedule)
        } else {
            // This parameter list must match exactly: nine property types, a primitive int mask,
            // then the marker type. Any change to the properties must be made here, in options and
            // in the mask constants together.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CalculatorRequest> = this.constructorRef
                ?: CalculatorRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bits still set in mask pick the arguments to replace with defaults; the trailing
            // null fills the marker slot.
            localConstructor.newInstance(
                clientType, subject, conditionNew, age, currency, cost, term, prepaid, typeSchedule, mask, null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalculatorRequest)"
}
