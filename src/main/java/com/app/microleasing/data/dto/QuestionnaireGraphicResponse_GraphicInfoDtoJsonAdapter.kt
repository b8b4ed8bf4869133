/*
 * Converts QuestionnaireGraphicResponse.GraphicInfoDto to and from a JSON object with six string
 * keys written in snake_case, using Moshi. toJson emits the keys in a fixed order. fromJson
 * accepts them in any order, skips unknown keys, and clears one mask bit for each key it reads. If
 * all six keys were seen, it uses the primary constructor. Otherwise it uses a cached reflective
 * call to the defaults constructor, with the mask choosing which properties fall back to defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireGraphicResponse_GraphicInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireGraphicResponse.GraphicInfoDto>() {

    @Volatile
    private var constructorRef: Constructor<QuestionnaireGraphicResponse.GraphicInfoDto>? = null

    /**
     * The index of each name here is both its branch number in fromJson and its bit position in
     * the mask, so reordering the names would misroute values.
     */
    private val options: JsonReader.Options
    /**
     * A single String? adapter is shared by all six properties.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "firstCost")

    init {
        // The JSON names differ from the property names (first_cost for firstCost, and so on).
        // toJson writes these same strings, so both directions use one spelling.
        val names = arrayOf(
            "first_cost", "prepayment", "term", "purchase_cost",
            "currency", "sum_purchase_cost"
        )
        options = JsonReader.Options.of(*names)
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireGraphicResponse.GraphicInfoDto?) {
        // A null value is rejected before any output is written. Nullable DTOs need the adapter
        // wrapped with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer
            .beginObject()
        writer.name("first_cost")
        stringAdapter.toJson(writer, value.firstCost)
        writer.name("prepayment")
        stringAdapter.toJson(writer, value.prepayment)
        writer.name("term")
        stringAdapter.toJson(writer, value.term)
        writer.name("purchase_cost")
        stringAdapter.toJson(writer, value.purchaseCost)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("sum_purchase_cost")
        stringAdapter.toJson(writer, value.sumPurchaseCost)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): QuestionnaireGraphicResponse.GraphicInfoDto {
        var firstCost: String? = null
        var prepayment: String? = null
        var term: String? = null
        var purchaseCost: String? = null
        var currency: String? = null
        var sumPurchaseCost: String? = null
        // Bits 0x01 (first_cost) through 0x20 (sum_purchase_cost) start set, and each is cleared
        // when its key is read. A JSON null also clears its bit, giving null instead of the
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes the unknown name and its whole value, including nested objects or
                    // arrays, so parsing resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    firstCost = stringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    prepayment = stringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    term = stringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    purchaseCost = stringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    sumPurchaseCost = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, meaning every key was read. Example:
        // input containing only currency leaves mask 0xFFFFFFEF, so this check fails.
        return if (mask == 0xFFFFFFC0.toInt()) {
            QuestionnaireGraphicResponse.GraphicInfoDto(
                firstCost = firstCost,
                prepayment = prepayment,
                term = term,
                purchaseCost = purchaseCost,
                currency = currency,
                sumPurchaseCost = sumPurchaseCost,
            )
        } else {
            // Finds the synthetic defaults constructor: six Strings, then the Int mask, then the
            // marker. Set bits in the mask make it substitute the declared defaults. With mask
            // 0xFFFFFFEF, every property except currency gets its default.
            val constructorRef = this.constructorRef
                ?: QuestionnaireGraphicResponse.GraphicInfoDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Values are passed in declaration order, followed by the mask. The final null fills
            // the marker parameter.
            constructorRef.newInstance(
                firstCost, prepayment, term, purchaseCost, currency,
                sumPurchaseCost, mask, null
            )
        }
    }

    /**
     * Returns "GeneratedJsonAdapter(QuestionnaireGraphicResponse.GraphicInfoDto)". The 69 only
     * sizes the initial buffer.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(")
        append("QuestionnaireGraphicResponse.GraphicInfoDto")
        append(')')
    }
}
