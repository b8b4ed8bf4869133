/*
 * Reads and writes TermResponse for Moshi, passing each of the keys cost, term and prepaid to the
 * adapter Moshi supplies for that property's type. fromJson clears one bit of mask0 for each key
 * it sees. If all three arrived, it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor, found once by reflection and cached in constructorRef. Unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TermResponse>() {

    /**
     * The index order must match the when branches in fromJson: 0 is cost, 1 is term and 2 is
     * prepaid.
     */
    private val options = JsonReader.Options.of("cost", "term", "prepaid")

    private val nullableCostAdapter: JsonAdapter<Cost?> = moshi.adapter(Cost::class.java, emptySet(), "cost")
    private val nullableTermAdapter: JsonAdapter<Term?> = moshi.adapter(Term::class.java, emptySet(), "term")
    private val nullablePrepaidAdapter: JsonAdapter<Prepaid?> = moshi.adapter(Prepaid::class.java, emptySet(), "prepaid")

    /**
     * This stays null until the first response that lacks a key, and it is volatile so a
     * constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TermResponse>? = null


    override fun fromJson(reader: JsonReader): TermResponse {
        var arg0: Cost? = null
        // -1 has every bit set, meaning every parameter still needs its default.
        var mask0 = -1
        var arg1: Term? = null
        var arg2: Prepaid? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arg0 = nullableCostAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    arg1 = nullableTermAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    arg2 = nullablePrepaidAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // A name outside options is skipped together with its whole value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is binary ...11111000, with bits 0 to 2 cleared, so all three keys were present even
        // if some held JSON null.
        if (mask0 == -8) {
            return TermResponse(
                cost = arg0,
                term = arg1,
                prepaid = arg2,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = TermResponse::class.java.getDeclaredConstructor(
                    Cost::class.java,
                    Term::class.java,
                    Prepaid::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // For a body with only term, mask0 is -3, and bits 0 and 2, still set, send cost and
            // prepaid to their null defaults.
            return localConstructor!!.newInstance(
                arg0,
                arg1,
                arg2,
                mask0,
                null,
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: TermResponse?) {
        // This throws instead of writing JSON null; callers that need null output wrap the adapter
        // in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cost")
        nullableCostAdapter.toJson(writer, value.cost)
        writer.name("term")
        nullableTermAdapter.toJson(writer, value.term)
        writer.name("prepaid")
        nullablePrepaidAdapter.toJson(writer, value.prepaid)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(" + "TermResponse" + ")"
}
