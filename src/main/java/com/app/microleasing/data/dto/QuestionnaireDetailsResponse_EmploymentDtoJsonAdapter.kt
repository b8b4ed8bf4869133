/*
 * Converts between the employment section of a questionnaire response and an EmploymentDto
 * instance. It has four fields: place, post and profit as nullable strings, and experience as a
 * nullable Int. fromJson clears one mask bit for each key it reads. It builds the object directly
 * when all four keys are present, and otherwise through the reflective defaults constructor cached
 * in constructorRef. toJson writes the four fields back in a fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class QuestionnaireDetailsResponse_EmploymentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionnaireDetailsResponse.EmploymentDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "place",
            "post",
            "experience",
            "profit",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "place")
    /**
     * The boxed Int type allows experience to be null. A non-integer JSON value for experience
     * makes this adapter fail the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "experience")

    @Volatile
    private var constructorRef: Constructor<QuestionnaireDetailsResponse.EmploymentDto>? = null

    override fun toString(): String {
        // Builds the same "GeneratedJsonAdapter(...)" label as the sibling adapters. The 42 is
        // only an initial capacity for the StringBuilder.
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("QuestionnaireDetailsResponse.EmploymentDto")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): QuestionnaireDetailsResponse.EmploymentDto {
        reader.beginObject()
        // All bits start set. Reading place, post, experience or profit clears bit 0, 1, 2 or 3
        // respectively.
        var mask0 = -1
        var place: String? = null
        var post: String? = null
        var experience: Int? = null
        var profit: String? = null
        while (reader.hasNext()) {
            // This when has no else branch. An index outside 0 to 3 that is not -1 simply does
            // nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    place = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    post = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // A JSON null still clears bit 2, so experience is passed as null rather than
                    // given its default.
                    experience = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    profit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // 0.inv().shl(4) is -16, meaning all four keys were seen. Example: if only place and
        // profit arrive, mask0 is -1 with bits 0 and 3 cleared, which is -10. The defaults
        // constructor then fills post and experience from their defaults.
        return if (mask0 == 0.inv().shl(4)) {
            // All parameters with defaults are set, invoke the constuctor
            QuestionnaireDetailsResponse.EmploymentDto(
                place = place,
                post = post,
                experience = experience,
                profit = profit
            )
        } else {
            // Reflectively invoke the synthic defaults constructor
            val localConstructor: Constructor<QuestionnaireDetailsResponse.EmploymentDto> = this.constructorRef ?:
            QuestionnaireDetailsResponse.EmploymentDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also {
                    this.constructorRef = it
                }
            // Set bits in mask0 tell the constructor which of the four arguments to replace with
            // defaults. The marker is passed as null.
            localConstructor.newInstance(
                place,
                post,
                experience,
                profit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireDetailsResponse.EmploymentDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes all four properties, handing nulls to their adapters. Whether a null is actually
        // emitted is left to the writer.
        writer.beginObject()
        writer.name("place")
        nullableStringAdapter.toJson(writer, value.place)
        writer.name("post")
        nullableStringAdapter.toJson(writer, value.post)
        writer.name("experience")
        nullableIntAdapter.toJson(writer, value.experience)
        writer.name("profit")
        nullableStringAdapter.toJson(writer, value.profit)
        writer.endObject()
    }

}
