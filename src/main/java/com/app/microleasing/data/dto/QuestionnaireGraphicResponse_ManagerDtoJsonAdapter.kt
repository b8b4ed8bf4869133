/*
 * Converts QuestionnaireGraphicResponse.ManagerDto to and from a JSON object with the keys fio,
 * phone and email, using Moshi. fromJson reads the keys in any order and clears one of three mask
 * bits for each key it sees. When all three keys are present, it calls the primary constructor.
 * Otherwise it calls the defaults constructor, found reflectively and cached, so that missing
 * fields get their declared defaults.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireGraphicResponse_ManagerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireGraphicResponse.ManagerDto>() {

    @Volatile
    private var constructorRef: Constructor<QuestionnaireGraphicResponse.ManagerDto>? = null

    private val options: JsonReader.Options
    /**
     * One String? adapter handles all three properties in both directions.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "fio")

    init {
        // Positions 0, 1 and 2 here match the branches and the mask bits 0x01, 0x02 and 0x04.
        val names = arrayOf("fio", "phone", "email")
        options = JsonReader.Options.of(*names)
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireGraphicResponse.ManagerDto?) {
        // Rejects a null DTO before anything is written.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer
            .beginObject()
        writer.name("fio")
        stringAdapter.toJson(writer, value.fio)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): QuestionnaireGraphicResponse.ManagerDto {
        var fio: String? = null
        var phone: String? = null
        var email: String? = null
        // The low three bits start set. A key's bit is cleared when that key is read, even if its
        // value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The branches are listed in a different order from the other adapters, which has no
            // effect because each case is a distinct constant.
            when (reader.selectName(options)) {
                0 -> {
                    fio = stringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means all three bits are cleared. Example: fio and email without phone leave
        // mask 0xFFFFFFFA, so phone takes its default through the reflective path below.
        return if (mask == 0xFFFFFFF8.toInt()) {
            QuestionnaireGraphicResponse.ManagerDto(
                fio = fio,
                phone = phone,
                email = email,
            )
        } else {
            // The synthetic constructor takes the three Strings, the Int mask and a marker, which
            // receives null.
            val constructorRef = this.constructorRef
                ?: QuestionnaireGraphicResponse.ManagerDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(fio, phone, email, mask, null)
        }
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("QuestionnaireGraphicResponse.ManagerDto")
        append(')')
    }
}
