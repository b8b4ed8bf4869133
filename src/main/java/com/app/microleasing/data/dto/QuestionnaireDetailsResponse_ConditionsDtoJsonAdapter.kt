/*
 * Converts between the leasing-conditions JSON object and a ConditionsDto instance. All seven
 * fields are nullable strings handled by a single shared adapter. fromJson records which keys
 * appeared in a bitmask. If every key appeared it calls the constructor directly. Otherwise it
 * calls the reflective defaults constructor, cached in constructorRef, so absent keys keep their
 * defaults. toJson writes every field back under the same snake_case names.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class QuestionnaireDetailsResponse_ConditionsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionnaireDetailsResponse.ConditionsDto>() {
    /**
     * The list position of each name is both the selectName index and the mask bit, running from 0
     * to 6. Changes must keep the when branches and bit values aligned.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "currency",
            "is_nds",
            "term",
            "contract_currency",
            "prepayment",
            "service_region",
        )

    /**
     * Shared by all seven fields. A JSON null decodes to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<QuestionnaireDetailsResponse.ConditionsDto>? = null

    override fun toString(): String = (
            "GeneratedJsonAdapter(" +
                    "QuestionnaireDetailsResponse.ConditionsDto" +
                    ")"
            )

    override fun fromJson(reader: JsonReader): QuestionnaireDetailsResponse.ConditionsDto {
        reader.beginObject()
        // Starts as all ones. Each key read clears its bit, whether the value is a string or null.
        var mask0 = -1
        var amount: String? = null
        var currency: String? = null
        var isNds: String? = null
        var term: String? = null
        var contractCurrency: String? = null
        var prepayment: String? = null
        var serviceRegion: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    isNds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    term = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    contractCurrency = nullableStringAdapter.fromJson(reader)
                    // Written as the decimal 16, 32 and 64, these are bits 4 to 6, the same scheme
                    // as 1, 2, 4 and 8 above.
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    prepayment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    serviceRegion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0.inv().shl(7) is -128, the value once bits 0 to 6 are all cleared. Example: a body
        // without service_region leaves bit 64 set, so mask0 is -64. The reflective constructor
        // then gives serviceRegion its default, while the other six fields take the parsed values.
        return if (mask0 == 0.inv().shl(7)) {
            // All parameters with defaults are set, invoke the constuctor
            QuestionnaireDetailsResponse.ConditionsDto(
                amount = amount,
                currency = currency,
                isNds = isNds,
                term = term,
                contractCurrency = contractCurrency,
                prepayment = prepayment,
                serviceRegion = serviceRegion
            )
        } else {
            // Reflectively invoke the synthic defaults constructor
            val localConstructor: Constructor<QuestionnaireDetailsResponse.ConditionsDto> = this.constructorRef ?:
            QuestionnaireDetailsResponse.ConditionsDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also {
                    // Caching avoids repeating the reflective constructor lookup on later partial
                    // objects.
                    this.constructorRef = it
                }
            // Arguments follow the constructor's parameter order, followed by the mask and a null
            // marker.
            localConstructor.newInstance(
                amount,
                currency,
                isNds,
                term,
                contractCurrency,
                prepayment,
                serviceRegion,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireDetailsResponse.ConditionsDto?) {
        // A null DTO cannot be written directly. Wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Fields are written in declaration order. Null values are emitted or dropped according to
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("is_nds")
        nullableStringAdapter.toJson(writer, value.isNds)
        writer.name("term")
        nullableStringAdapter.toJson(writer, value.term)
        writer.name("contract_currency")
        nullableStringAdapter.toJson(writer, value.contractCurrency)
        writer.name("prepayment")
        nullableStringAdapter.toJson(writer, value.prepayment)
        writer.name("service_region")
        nullableStringAdapter.toJson(writer, value.serviceRegion)
        writer.endObject()
    }


}
