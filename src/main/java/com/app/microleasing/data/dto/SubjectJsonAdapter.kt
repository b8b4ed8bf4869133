/*
 * Converts Subject to and from a JSON object with the keys contract_price, currency and name,
 * using one shared String adapter. toJson always writes all three keys, including nulls. fromJson
 * skips unknown names and clears one mask bit for each known key it reads. A full set of keys goes
 * to the primary constructor. Any missing key routes the call through the synthetic defaults
 * constructor, which is found by reflection and cached in constructorRef.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectJsonAdapter(moshi: Moshi) : JsonAdapter<Subject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contract_price", "currency",
        "name")

    /**
     * All three Subject fields are String?, so this adapter is reused for each of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "contractPrice")

    @Volatile
    private var constructorRef: Constructor<Subject>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Subject").append(')')
    }


    override fun toJson(writer: JsonWriter, value_: Subject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contract_price")
        stringAdapter.toJson(writer, value_.contractPrice)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }


    override fun fromJson(reader: JsonReader): Subject {
        var contractPrice: String? = null
        var currency: String? = null
        var name: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contractPrice = stringAdapter.fromJson(reader)
                    // Bits map to keys in order: bit 0 contract_price, bit 1 currency, bit 2 name.
                    // Reading a key clears its bit even when the value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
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

        // If only name arrives, mask0 is 0xfffffffb, not 0xfffffff8. Bits 0 and 1 stay set, so
        // contractPrice and currency take their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters, use the primary constructor
            Subject(
                contractPrice = contractPrice,
                currency = currency,
                name = name
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Subject::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                contractPrice,
                currency,
                name,
                mask0,
                null
                // DefaultConstructorMarker
            )
        }
    }
}
