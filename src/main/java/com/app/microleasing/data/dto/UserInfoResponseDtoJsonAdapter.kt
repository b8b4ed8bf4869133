/*
 * Moshi adapter that turns JSON objects with name and phone keys into UserInfoResponseDto and
 * back. fromJson clears bit 0 for name and bit 1 for phone. With both present, it calls the
 * constructor directly. Otherwise it uses the defaults constructor found by reflection and cached
 * in constructorRef. toJson writes name, then phone.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfoResponseDto>() {

    /**
     * selectName yields 0 for name, 1 for phone and -1 for anything else.
     */
    private val options = JsonReader.Options.of("name", "phone")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<UserInfoResponseDto>? = null


    override fun fromJson(reader: JsonReader): UserInfoResponseDto {
        var arg0: String? = null
        // An empty object {} leaves mask0 at -1, so both properties come from their defaults.
        var mask0 = -1
        var arg1: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arg0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    arg1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has only bits 0 and 1 cleared, so both keys were read.
        if (mask0 == -4) {
            return UserInfoResponseDto(
                name = arg0,
                phone = arg1,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is two String parameters, then the int mask, then
                // DefaultConstructorMarker, matching the two-property constructor with defaults.
                localConstructor = UserInfoResponseDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The trailing null fills the marker slot, which carries no value.
            return localConstructor!!.newInstance(
                arg0,
                arg1,
                mask0,
                null,
            )
        }
    }


    override fun toJson(writer: JsonWriter, value: UserInfoResponseDto?) {
        // Null input throws here; wrapping the adapter with nullSafe() handles null before this
        // point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(" + "UserInfoResponseDto" + ")"
}
