/*
 * Converts SignDto to and from a JSON object of four string keys. fromJson fills four local
 * variables and a mask of which keys appeared. It calls the plain constructor when all four did,
 * and a cached reflective constructor that applies defaults otherwise. toJson writes the four keys
 * back in the same order.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.QuestionnaireDetailsResponse.SignDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireDetailsResponse_SignDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SignDto>() {

    /**
     * The list index chooses the when branch and mask bit, and must follow the SignDto constructor
     * parameter order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("link_credit_pdf", "hash_credit", "link_fszn_pdf", "hash_fszn")

    /**
     * All four properties share this nullable String adapter.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "linkCredit")

    /**
     * Resolved on first need and then reused. Volatile so other threads see the stored value.
     */
    @Volatile
    var constructorRef: Constructor<SignDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuestionnaireDetailsResponse.SignDto)"
    }

    override fun fromJson(reader: JsonReader): SignDto {
        reader.beginObject()
        var linkCredit: String? = null
        var hashCredit: String? = null
        var linkFszn: String? = null
        var hashFszn: String? = null
        // One bit per key, bits 0 to 3, each cleared when its key is read.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys and their values are skipped.
                    reader.skipValue()
                }
                0 -> {
                    linkCredit = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    hashCredit = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    linkFszn = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    hashFszn = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // All properties read: use the primary constructor, otherwise let the defaults constructor fill in the rest
        if (mask == -16) {
            // -16 is ~15, so this branch runs only when all four keys were read.
            return SignDto(
                linkCredit,
                hashCredit,
                linkFszn,
                hashFszn
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = SignDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Example: only link_credit_pdf and hash_credit give mask = -1 & ~3 = -4, so linkFszn
            // and hashFszn take their defaults.
            return localConstructor.newInstance(
                linkCredit,
                hashCredit,
                linkFszn,
                hashFszn,
                mask,
                null
            ) as SignDto
        }
    }

    override fun toJson(writer: JsonWriter, value: SignDto?) {
        // Writing a null SignDto is refused with this exception.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written in options order, with property values passed through unchanged.
            writer.beginObject()
            writer.name("link_credit_pdf")
            stringAdapter.toJson(writer, value.linkCredit)
            writer.name("hash_credit")
            stringAdapter.toJson(writer, value.hashCredit)
            writer.name("link_fszn_pdf")
            stringAdapter.toJson(writer, value.linkFszn)
            writer.name("hash_fszn")
            stringAdapter.toJson(writer, value.hashFszn)
            writer.endObject()
        }
    }
}
