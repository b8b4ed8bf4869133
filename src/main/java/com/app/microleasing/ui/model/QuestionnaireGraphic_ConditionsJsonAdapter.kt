/*
 * Reads and writes QuestionnaireGraphic.Conditions as a JSON object whose seven properties are all
 * optional. fromJson fills locals for names in any order, skips unknown names, and clears a mask
 * bit for each property it meets. Once the object closes, a fully cleared low seven bits allows
 * the ordinary constructor; otherwise the reflectively fetched Kotlin defaults constructor
 * receives the mask, so unseen properties take their defaults. toJson emits every property in
 * declaration order through the shared String, BigDecimal and Int? adapters.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.QuestionnaireGraphic.Conditions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class QuestionnaireGraphic_ConditionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Conditions>() {
    /**
     * Indices 0 to 6 in this list are the branch numbers matched in fromJson, so reordering names
     * here changes which local variable each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject", "seller", "amount",
        "currency", "term", "prepayment", "provision")

    /**
     * Shared by subject, seller, currency and provision; the name argument only labels Moshi error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "subject")

    /**
     * Shared by amount and prepayment.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "amount")

    /**
     * The boxed Integer type lets term hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "term")

    @Volatile
    private var constructorCache: Constructor<Conditions>? = null

    override fun toString(): String = buildString(38) {
                append("GeneratedJsonAdapter(").append("QuestionnaireGraphic.Conditions").append(')')
            }

    override fun fromJson(reader: JsonReader): Conditions {
        var subject: String? = null
        var seller: String? = null
        var amount: BigDecimal? = null
        var currency: String? = null
        var term: Int? = null
        var prepayment: BigDecimal? = null
        var provision: String? = null
        reader.beginObject()
        // Bit i stands for the i-th option above, from subject at bit 0 up to provision at bit 6,
        // whose value is 0x40.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subject = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    seller = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    amount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                    }
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    term = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                5 -> {
                    prepayment = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }
                6 -> {
                    provision = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing all seven bits gives 0xFFFF_FF80. An object with only subject and amount clears
        // bits 0 and 2, leaving 0xFFFF_FFFA, so it takes the reflective path.
        return if (mask0 == 0xFFFF_FF80.toInt()) {
            // Every parameter with a default was read, so the constructor is called directly.
            Conditions(
                subject = subject,
                seller = seller,
                amount = amount,
                currency = currency,
                term = term,
                prepayment = prepayment,
                provision = provision
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Conditions> = this.constructorCache ?: Conditions::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, BigDecimal::class.java, String::class.java,
                Int::class.javaObjectType, BigDecimal::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The last two arguments are the mask and a null marker; the synthetic constructor
            // substitutes defaults wherever a mask bit is still set, and the boxed Int type in its
            // lookup matches the nullable term parameter.
            localConstructor.newInstance(subject, seller, amount, currency, term, prepayment, provision, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Conditions?) {
        // Null is refused with a NullPointerException; callers that need null output wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("seller")
        stringAdapter.toJson(writer, value_.seller)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("term")
        nullableIntAdapter.toJson(writer, value_.term)
        writer.name("prepayment")
        bigDecimalAdapter.toJson(writer, value_.prepayment)
        writer.name("provision")
        stringAdapter.toJson(writer, value_.provision)
        writer.endObject()
    }
}
