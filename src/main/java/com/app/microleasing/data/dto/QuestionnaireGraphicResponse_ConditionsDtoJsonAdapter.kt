/*
 * Converts QuestionnaireGraphicResponse.ConditionsDto to and from a JSON object with seven
 * string-valued keys, using Moshi. toJson writes every property under its key in a fixed order.
 * fromJson reads keys in any order by matching them against the prebuilt options, and records in a
 * bit mask which keys it saw. If all seven keys were present, it calls the primary constructor.
 * Otherwise it calls the defaults constructor, looked up by reflection and cached in
 * constructorRef, and passes the mask so that absent properties take their declared defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireGraphicResponse_ConditionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireGraphicResponse.ConditionsDto>() {

    @Volatile
    private var constructorRef: Constructor<QuestionnaireGraphicResponse.ConditionsDto>? = null

    /**
     * selectName returns the position of a key in this set. The order of names must therefore
     * match both the branch numbers in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options
    /**
     * One nullable String adapter serves all seven properties, because every value read and
     * written here is a String?.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "subject")

    init {
        val names = arrayOf(
            "subject",
            "seller",
            "amount",
            "currency",
            "term",
            "prepayment",
            "provision"
        )
        options = JsonReader.Options.of(*names)
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireGraphicResponse.ConditionsDto?) {
        // The parameter is nullable only because the base signature is. A null value is rejected
        // before anything reaches the writer.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer
            .beginObject()
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("seller")
        stringAdapter.toJson(writer, value.seller)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("term")
        stringAdapter.toJson(writer, value.term)
        writer.name("prepayment")
        stringAdapter.toJson(writer, value.prepayment)
        writer.name("provision")
        stringAdapter.toJson(writer, value.provision)
        writer.endObject()
    }

    /**
     * Keys may arrive in any order. If a key appears twice, its later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): QuestionnaireGraphicResponse.ConditionsDto {
        var subject: String? = null
        var seller: String? = null
        var amount: String? = null
        var currency: String? = null
        var term: String? = null
        var prepayment: String? = null
        var provision: String? = null
        // The mask starts with every bit set, and reading key i clears bit i (0x01 for subject up
        // to 0x40 for provision). Bits still set in the low seven therefore mark keys that were
        // absent. A key holding JSON null still clears its bit, so that property becomes null
        // rather than taking its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its value must be consumed, or the
                    // next hasNext/selectName would land inside the skipped value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    subject = stringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    seller = stringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    amount = stringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    term = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    prepayment = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    provision = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 is -1 with the low seven bits cleared, which means all seven keys were read.
        // Example: reading only subject and amount leaves mask 0xFFFFFFFA, so this check fails and
        // the reflective path runs.
        return if (mask == 0xFFFFFF80.toInt()) {
            QuestionnaireGraphicResponse.ConditionsDto(
                subject = subject,
                seller = seller,
                amount = amount,
                currency = currency,
                term = term,
                prepayment = prepayment,
                provision = provision,
            )
        } else {
            // Looks up the synthetic Kotlin defaults constructor: seven Strings, an Int mask and a
            // marker parameter. Inside it, each set mask bit replaces the matching argument with
            // its default. In the 0xFFFFFFFA example, that applies to seller, currency, term,
            // prepayment and provision.
            val constructorRef = this.constructorRef
                ?: QuestionnaireGraphicResponse.ConditionsDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments must follow the parameter types above. The trailing null fills the marker
            // slot.
            constructorRef.newInstance(
                subject,
                seller,
                amount,
                currency,
                term,
                prepayment,
                provision,
                mask,
                null
            )
        }
    }

    /**
     * Produces "GeneratedJsonAdapter(QuestionnaireGraphicResponse.ConditionsDto)". The 70 is only
     * an initial buffer capacity.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(")
        append("QuestionnaireGraphicResponse.ConditionsDto")
        append(')')
    }
}
