/*
 * Converts a questionnaire graphic agreement request between JSON and its Kotlin object with
 * Moshi, using the keys answer and comment. fromJson reads the object once, dispatching each key
 * through the options table, and records in mask0 whether comment, the only property given a mask
 * bit, was seen. That mask chooses between the plain constructor and a reflective defaults
 * constructor cached in cachedConstructor. answer must be present and non-null, or the read fails.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireGraphicAgreementRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionnaireGraphicAgreementRequest>() {

    /**
     * Index order here drives the when-branches in fromJson: 0 is answer and 1 is comment, so
     * reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answer",
        "comment"
    )

    private val answerAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "answer"
    )

    private val commentAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "comment"
    )

    /**
     * Filled on the first read that lacks comment and reused afterwards.
     */
    @Volatile
    private var cachedConstructor: Constructor<QuestionnaireGraphicAgreementRequest>? = null

    override fun fromJson(reader: JsonReader): QuestionnaireGraphicAgreementRequest {
        var answer: Int? = null
        var comment: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
                }
                1 -> {
                    comment = commentAdapter.fromJson(reader)
                    // Clears bit 1, the slot of comment, so after a comment key mask0 is
                    // 0xFFFFFFFD; a later duplicate key just overwrites comment.
                    mask0 = mask0 and 0xFFFFFFFd.toInt()
                }

                -1 -> {
                    // Unknown keys are discarded together with their values, nested ones included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when comment was present, so every value is known and the plain constructor
        // fits. With no comment key mask0 stays -1, and the defaults constructor fills in comment.
        return if (mask0 == 0xFFFFFFFd.toInt()) {
            QuestionnaireGraphicAgreementRequest(
                answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
                comment = comment
            )
        } else {
            val localConstructor: Constructor<QuestionnaireGraphicAgreementRequest> =
                cachedConstructor ?: QuestionnaireGraphicAgreementRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            localConstructor.newInstance(
                answer ?: throw Util.missingProperty("answer", "answer", reader),
                comment,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireGraphicAgreementRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        answerAdapter.toJson(writer, value.answer)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("QuestionnaireGraphicAgreementRequest")
        append(')')
    }
}
