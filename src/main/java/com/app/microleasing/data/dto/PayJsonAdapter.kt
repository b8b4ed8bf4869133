/*
 * Reads and writes Pay objects as JSON, reusing one String adapter for the eleven string
 * properties plus separate Int and Boolean adapters. fromJson collects each recognised key into a
 * local and clears that key's bit in a mask. If all thirteen keys arrived, it calls the Pay
 * constructor directly; otherwise it calls Pay's defaults-aware constructor by reflection, so
 * missing properties take their declared defaults. That constructor is looked up once and cached
 * in cachedConstructor for later calls. toJson writes all thirteen keys in options order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pay>() {
    /**
     * Each name's position is both its selectName result and the mask bit it clears; for example,
     * index 4 ("id") clears bit 4 (0x10).
     */
    val options: JsonReader.Options = JsonReader.Options.of("api_id", "contract_api_id",
            "created_at", "currency", "id", "is_final", "payment_date", "payment_number", "rate",
            "state", "sum", "sum_paid", "updated_at")

    val apiIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "apiId")

    /**
     * javaObjectType requests the boxed Integer adapter, matching the nullable Int? property.
     */
    val idAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            kotlin.collections.emptySet(), "id")

    val isFinalAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            kotlin.collections.emptySet(), "isFinal")

    /**
     * Marked volatile so a constructor cached by one thread is visible to others; two threads
     * racing at first use may both perform the same lookup.
     */
    @Volatile
    var cachedConstructor: Constructor<Pay>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(Pay)"

    override fun fromJson(reader: JsonReader): Pay {
        var apiId: String? = null
        var contractApiId: String? = null
        var createdAt: String? = null
        var currency: String? = null
        var id: Int? = null
        var isFinal: Boolean? = null
        var paymentDate: String? = null
        var paymentNumber: String? = null
        var rate: String? = null
        var state: String? = null
        var sum: String? = null
        var sumPaid: String? = null
        var updatedAt: String? = null
        // Starts with all 32 bits set, and each key read clears its bit, so a bit still set in the
        // low 13 means that property was absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apiId = apiIdAdapter.fromJson(reader)
                    // The bit is cleared whatever value the adapter returns, so any key that is
                    // present counts as supplied and is not replaced by a default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    contractApiId = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    createdAt = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    currency = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    isFinal = isFinalAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    paymentDate = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    paymentNumber = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    rate = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    state = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    sum = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    sumPaid = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    updatedAt = apiIdAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 is -1 with the low 13 bits cleared, meaning every key was seen. For example,
        // JSON with only "id" and "sum" clears bits 4 and 10 and leaves 0xfffffbef, so the
        // reflective branch runs.
        if (mask == 0xffffe000.toInt()) {
            return Pay(
                    apiId = apiId,
                    contractApiId = contractApiId,
                    createdAt = createdAt,
                    currency = currency,
                    id = id,
                    isFinal = isFinal,
                    paymentDate = paymentDate,
                    paymentNumber = paymentNumber,
                    rate = rate,
                    state = state,
                    sum = sum,
                    sumPaid = sumPaid,
                    updatedAt = updatedAt )
        } else {
            val localConstructor: Constructor<Pay>? = this.cachedConstructor
            // The parameter list mirrors Pay's thirteen properties followed by a primitive int
            // bitmask and the constructor marker, which is the shape of the Kotlin constructor
            // that fills in defaults.
            val constructor: Constructor<Pay> = localConstructor
                    ?: Pay::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@PayJsonAdapter.cachedConstructor = this
                }
            // mask is passed as it stands: its set bits tell that constructor which arguments to
            // ignore in favour of defaults, and the trailing null fills the marker parameter.
            val result = constructor.newInstance(
                    apiId,
                    contractApiId,
                    createdAt,
                    currency,
                    id,
                    isFinal,
                    paymentDate,
                    paymentNumber,
                    rate,
                    state,
                    sum,
                    sumPaid,
                    updatedAt,
                    mask,
                    null )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: Pay?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in options order; with serializeNulls off, the writer drops names whose
        // value is null.
        writer.beginObject()
        writer.name("api_id")
        apiIdAdapter.toJson(writer, value.apiId)
        writer.name("contract_api_id")
        apiIdAdapter.toJson(writer, value.contractApiId)
        writer.name("created_at")
        apiIdAdapter.toJson(writer, value.createdAt)
        writer.name("currency")
        apiIdAdapter.toJson(writer, value.currency)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("is_final")
        isFinalAdapter.toJson(writer, value.isFinal)
        writer.name("payment_date")
        apiIdAdapter.toJson(writer, value.paymentDate)
        writer.name("payment_number")
        apiIdAdapter.toJson(writer, value.paymentNumber)
        writer.name("rate")
        apiIdAdapter.toJson(writer, value.rate)
        writer.name("state")
        apiIdAdapter.toJson(writer, value.state)
        writer.name("sum")
        apiIdAdapter.toJson(writer, value.sum)
        writer.name("sum_paid")
        apiIdAdapter.toJson(writer, value.sumPaid)
        writer.name("updated_at")
        apiIdAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
