package com.app.microleasing.data.dto

import com.app.microleasing.network.AnyToString
import com.bumptech.glide.g_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import k9.m_2
import l9.b_2

/**
 * Moshi adapter for CommunityDto. Each of its six keys is optional, and count_children is read as
 * a boxed Int.
 */
class QuestionnaireDetailsResponse_CommunityDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionnaireDetailsResponse.CommunityDto>() {

    /**
     * A name's position in this list is its branch number and mask bit in fromJson.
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
     * Only is_children goes through the AnyToString-qualified adapter; the other strings use the
     * plain one.
     */
    private val isChildrenAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            g_2.o0(AnyToStringAnnotation()),
            "isChildren"
        )

    /**
     * The boxed Int type lets this adapter return null for count_children instead of a primitive
     * value.
     */
    private val countChildrenAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "countChildren"
        )

    /**
     * This is looked up once, on the first payload missing a key, and reused afterwards.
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
        reader.d()
        var mask0 = -1
        var martialStatus: String? = null
        var martialStatusId: String? = null
        var name: String? = null
        var phone: String? = null
        var isChildren: String? = null
        var countChildren: Int? = null
        while (reader.x()) {
            when (reader.Z(this.options)) {
                -1 -> {
                    // Unknown names take this branch and never touch mask0.
                    reader.j0()
                    reader.l0()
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
        reader.o()
        // -1 shl 6 is -64 (0xFFFFFFC0), whose low six bits are clear once all keys were read.
        // Without "phone", bit 3 stays set, mask0 becomes -56, and the defaults constructor runs.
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
                        b_2.c,
                    )
                    .also { this.constructorRef = it }
            // The argument order mirrors the type list above: six fields, mask0, then null.
            // countChildren is passed boxed to match the Integer parameter, while the mask is a
            // primitive int.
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
        writer: m_2,
        value: QuestionnaireDetailsResponse.CommunityDto?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.d()
        writer.A("martial_status")
        stringAdapter.toJson(writer, value.martialStatus)
        writer.A("martial_status_id")
        stringAdapter.toJson(writer, value.martialStatusId)
        writer.A("name")
        stringAdapter.toJson(writer, value.name)
        writer.A("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.A("is_children")
        isChildrenAdapter.toJson(writer, value.isChildren)
        writer.A("count_children")
        countChildrenAdapter.toJson(writer, value.countChildren)
        writer.u()
    }

    class AnyToStringAnnotation : AnyToString {
        override fun annotationType(): Class<out Annotation> {
            return AnyToString::class.java
        }

        override fun equals(other: Any?): Boolean {
            if (other !is AnyToString) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = 0

        override fun toString(): String = "@com.app.microleasing.network.AnyToString()"
    }
}
