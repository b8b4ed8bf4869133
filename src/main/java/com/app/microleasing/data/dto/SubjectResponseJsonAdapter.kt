/*
 * Converts SubjectResponse to and from a JSON object with the keys age and subject, delegating to
 * Moshi's adapters for Age and for a list of CalculatorSubject. toJson writes both keys, nulls
 * included. fromJson skips unknown names and tracks the keys it sees in two mask bits. With both
 * keys present it builds the object directly. Otherwise it calls the reflectively found synthetic
 * defaults constructor, cached in constructorRef after first use.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("age", "subject")

    private val ageAdapter: JsonAdapter<Age?> = moshi.adapter(Age::class.java, emptySet(), "age")

    /**
     * The list adapter needs the element type spelled out with Types.newParameterizedType, because
     * List::class.java alone carries no element type.
     */
    private val subjectAdapter: JsonAdapter<List<CalculatorSubject>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CalculatorSubject::class.java),
            emptySet(), "subject")

    @Volatile
    private var constructorRef: Constructor<SubjectResponse>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SubjectResponse").append(')')
    }


    override fun toJson(writer: JsonWriter, value_: SubjectResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        ageAdapter.toJson(writer, value_.age)
        writer.name("subject")
        subjectAdapter.toJson(writer, value_.subject)
        writer.endObject()
    }


    override fun fromJson(reader: JsonReader): SubjectResponse {
        var age: Age? = null
        var subject: List<CalculatorSubject>? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    age = ageAdapter.fromJson(reader)
                    // Bit 0 marks age and bit 1 marks subject, and each is cleared even when the
                    // JSON value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    subject = subjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both bits cleared gives 0xfffffffc. If only age arrives, mask0 is 0xfffffffe, so bit 1
        // leaves subject at its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters, use the primary constructor
            SubjectResponse(
                age = age,
                subject = subject
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            SubjectResponse::class.java.getDeclaredConstructor(Age::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                age,
                subject,
                mask0,
                null
                // DefaultConstructorMarker
            )
        }
    }
}
