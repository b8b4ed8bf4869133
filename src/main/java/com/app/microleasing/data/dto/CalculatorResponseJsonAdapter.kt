/*
 * Converts CalculatorResponse to and from a JSON object with eight snake_case keys. Each property
 * has its own adapter from Moshi: lists are built from parameterized List types, and each range
 * object uses a plain class adapter. toJson writes every key in declaration order. fromJson
 * matches keys by index in options, stores each value and clears that key's bit in a mask. If all
 * eight were seen, the primary constructor builds the result; otherwise a reflectively found
 * constructor receives the mask and fills unseen properties with their defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalculatorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CalculatorResponse>() {

    /**
     * Holds the reflective constructor, looked up on first use of the partial path and reused
     * after that; volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CalculatorResponse>? = null

    /**
     * Each key's position is its selectName index and its mask bit: client_type is 0,
     * type_schedule is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_type",
        "condition_new",
        "currency",
        "range_cost",
        "range_prepaid",
        "range_term",
        "titles",
        "type_schedule"
    )

    /**
     * The element type must be carried in a parameterized List type so that Moshi decodes each
     * element as ClientType rather than as a generic map.
     */
    private val listOfClientTypeAdapter = moshi.adapter<List<ClientType>?>(
        Types.newParameterizedType(List::class.java, ClientType::class.java), emptySet(), "clientType"
    )
    private val listOfConditionNewAdapter = moshi.adapter<List<ConditionNew>?>(
        Types.newParameterizedType(List::class.java, ConditionNew::class.java), emptySet(), "conditionNew"
    )
    private val listOfCurrencyAdapter = moshi.adapter<List<Currency>?>(
        Types.newParameterizedType(List::class.java, Currency::class.java), emptySet(), "currency"
    )
    private val rangeCostAdapter = moshi.adapter<RangeCost?>(RangeCost::class.java, emptySet(), "rangeCost")
    private val rangePrepaidAdapter = moshi.adapter<RangePrepaid?>(RangePrepaid::class.java, emptySet(), "rangePrepaid")
    private val rangeTermAdapter = moshi.adapter<RangeTerm?>(RangeTerm::class.java, emptySet(), "rangeTerm")
    /**
     * This adapter nests one List type inside another, so each inner JSON array is decoded into a
     * List of Title.
     */
    private val listOfListOfTitleAdapter = moshi.adapter<List<List<Title>>?>(
        Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Title::class.java)),
        emptySet(), "titles"
    )
    private val listOfTypeScheduleAdapter = moshi.adapter<List<TypeSchedule>?>(
        Types.newParameterizedType(List::class.java, TypeSchedule::class.java), emptySet(), "typeSchedule"
    )

    override fun toJson(writer: JsonWriter, value_: CalculatorResponse?) {
        if (value_ == null) {
            // A null root is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_type")
        listOfClientTypeAdapter.toJson(writer, value_.clientType)
        writer.name("condition_new")
        listOfConditionNewAdapter.toJson(writer, value_.conditionNew)
        writer.name("currency")
        listOfCurrencyAdapter.toJson(writer, value_.currency)
        writer.name("range_cost")
        rangeCostAdapter.toJson(writer, value_.rangeCost)
        writer.name("range_prepaid")
        rangePrepaidAdapter.toJson(writer, value_.rangePrepaid)
        writer.name("range_term")
        rangeTermAdapter.toJson(writer, value_.rangeTerm)
        writer.name("titles")
        listOfListOfTitleAdapter.toJson(writer, value_.titles)
        writer.name("type_schedule")
        listOfTypeScheduleAdapter.toJson(writer, value_.typeSchedule)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CalculatorResponse? {
        reader.beginObject()
        // Each field read clears its bit; when all are read the primary constructor is used.
        var mask = -1
        var clientType: List<ClientType>? = null
        var conditionNew: List<ConditionNew>? = null
        var currency: List<Currency>? = null
        var rangeCost: RangeCost? = null
        var rangePrepaid: RangePrepaid? = null
        var rangeTerm: RangeTerm? = null
        var titles: List<List<Title>>? = null
        var typeSchedule: List<TypeSchedule>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value, so extra fields from the
                    // server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientType = listOfClientTypeAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null is
                    // kept and not replaced by the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    conditionNew = listOfConditionNewAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    currency = listOfCurrencyAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    rangeCost = rangeCostAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    rangePrepaid = rangePrepaidAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    rangeTerm = rangeTermAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    titles = listOfListOfTitleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    typeSchedule = listOfTypeScheduleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 is -1 with its low eight bits cleared. For example, if range_term is absent,
        // bit 5 stays set, mask ends as 0xFFFFFF20 and the reflective constructor is used.
        return if (mask == 0xFFFFFF00.toInt()) {
            CalculatorResponse(clientType, conditionNew, currency, rangeCost, rangePrepaid, rangeTerm, titles, typeSchedule)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CalculatorResponse> = this.constructorRef
                ?: CalculatorResponse::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, List::class.java, RangeCost::class.java,
                    RangePrepaid::class.java, RangeTerm::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The set bits in mask choose which arguments take their declared defaults; null fills
            // the marker slot.
            localConstructor.newInstance(
                clientType, conditionNew, currency, rangeCost, rangePrepaid, rangeTerm, titles, typeSchedule, mask, null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalculatorResponse)"
}
