/*
 * Converts between the JSON object for the family section of a questionnaire response and a
 * CommunityDto instance. fromJson reads the six known keys in any order, skips any others and
 * clears one mask bit per key found. If all six were present it calls the plain constructor.
 * Otherwise it calls the reflective defaults constructor, cached in constructorRef, so absent keys
 * take their declared defaults. toJson writes all six properties back under the same names.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.network.AnyToString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class QuestionnaireDetailsResponse_CommunityDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireDetailsResponse.CommunityDto>() {

    /**
     * The index of each name is the selectName result and the mask bit number used in fromJson.
     * The order must therefore stay in step with the when branches.
     */
    private val options = JsonReader.Options.of(
            "martial_status",
            "martial_status_id",
            "name",
            "phone",
            "is_children",
            "count_children",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "martialStatus")

    /**
     * The AnyToString qualifier selects whichever adapter Moshi has registered for that
     * annotation. It is used only for is_children.
     */
    private val isChildrenAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(AnyToString()),
            "isChildren"
        )

    /**
     * The boxed Int type lets count_children be null, both when read and when written.
     */
    private val countChildrenAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "countChildren"
        )

    /**
     * Looked up on the first read that is missing a key, then reused. Volatile publishes the
     * stored reference to other threads.
     */
    @Volatile
    private var constructorRef:
            Constructor<QuestionnaireDetailsResponse.CommunityDto>? =
        null

    override fun toString(): String =
        (
                "GeneratedJsonAdapter(" +
                        "QuestionnaireDetailsResponse.CommunityDto" +
                        ")"
                )

    override fun fromJson(
        reader: JsonReader,
    ): QuestionnaireDetailsResponse.CommunityDto {
        reader.beginObject()
        // All bits start set. Reading a key clears bit i for options index i, even when the JSON
        // value is null.
        var mask0 = -1
        var martialStatus: String? = null
        var martialStatusId: String? = null
        var name: String? = null
        var phone: String? = null
        var isChildren: String? = null
        var countChildren: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key's name and value are both consumed, and the mask is not
                    // touched.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    martialStatus = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    martialStatusId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    name = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    phone = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    isChildren = this.isChildrenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    countChildren = this.countChildrenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                else -> {}
            }
        }
        reader.endObject()
        // Six fields use bits 0 to 5, so all present leaves 0.inv().shl(6) = -64. Example: if
        // count_children is missing, mask0 is -64 | 0x20 = -32. That differs from -64, so the
        // defaults constructor runs and countChildren takes its default.
        return if (mask0 == 0.inv().shl(6)) {
            // All parameters with defaults are set, invoke the constuctor
            QuestionnaireDetailsResponse.CommunityDto(
                martialStatus = martialStatus,
                martialStatusId = martialStatusId,
                name = name,
                phone = phone,
                isChildren = isChildren,
                countChildren = countChildren,
            )
        } else {
            // Reflectively invoke the synthic defaults constructor
            val localConstructor: Constructor<QuestionnaireDetailsResponse.CommunityDto> =
                this.constructorRef ?:
            QuestionnaireDetailsResponse.CommunityDto::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { this.constructorRef = it }
            // Set mask bits make the constructor substitute defaults for those positions. The
            // marker argument is passed as null.
            localConstructor.newInstance(
                martialStatus,
                martialStatusId,
                name,
                phone,
                isChildren,
                countChildren,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: QuestionnaireDetailsResponse.CommunityDto?,
    ) {
        // Null DTOs are refused. Callers that need to write a null must go through nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in a fixed order, and null properties are still passed to their
        // adapters.
        writer.beginObject()
        writer.name("martial_status")
        stringAdapter.toJson(writer, value.martialStatus)
        writer.name("martial_status_id")
        stringAdapter.toJson(writer, value.martialStatusId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("is_children")
        isChildrenAdapter.toJson(writer, value.isChildren)
        writer.name("count_children")
        countChildrenAdapter.toJson(writer, value.countChildren)
        writer.endObject()
    }
}
