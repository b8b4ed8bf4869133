/*
 * Reads and writes QuestionnaireGraphic.CompanyConditions as a JSON object, delegating the string
 * fields and the nested conditions object to adapters taken from Moshi at construction. fromJson
 * collects fields in any order into locals and records in a bit mask which defaulted parameters
 * appeared. It then builds the object either through the plain constructor or through Kotlin's
 * synthetic defaults constructor, which it looks up reflectively and caches. toJson writes all
 * four properties in a fixed order.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.ui.model.QuestionnaireGraphic.CompanyConditions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class QuestionnaireGraphic_CompanyConditionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyConditions>() {
    /**
     * selectName returns a name's index in this list, so this order must match the branch numbers
     * in fromJson; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "date", "fileLink",
        "conditions")

    /**
     * One String adapter serves number, date and fileLink; the last argument only labels the field
     * in Moshi error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "number")

    private val conditionsAdapter: JsonAdapter<QuestionnaireGraphic.Conditions> =
        moshi.adapter(QuestionnaireGraphic.Conditions::class.java, emptySet(), "conditions")

    @Volatile
    private var constructorCache: Constructor<CompanyConditions>? = null

    override fun toString(): String = buildString(48) {
                append("GeneratedJsonAdapter(").append("QuestionnaireGraphic.CompanyConditions")
                append(')')
            }

    override fun fromJson(reader: JsonReader): CompanyConditions {
        var number: String? = null
        var date: String? = null
        var fileLink: String? = null
        var conditions: QuestionnaireGraphic.Conditions? = null
        reader.beginObject()
        // Starts with every bit set, and each defaulted parameter that is read clears its own bit:
        // number is bit 0, date bit 1 and fileLink bit 2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    fileLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                // conditions has no default, so it clears no bit; an explicit JSON null fails
                // here, while an absent key fails later with missingProperty.
                3 -> {
                    conditions = conditionsAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("conditions", "conditions", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reading all three defaulted fields clears bits 0 to 2 of -1, giving 0xFFFF_FFF8; if only
        // fileLink is missing, bit 2 stays set and the reflective path is taken.
        return if (mask0 == 0xFFFF_FFF8.toInt()) {
            // Every parameter with a default was read, so the constructor is called directly.
            CompanyConditions(
                number = number,
                date = date,
                fileLink = fileLink,
                conditions = conditions ?: throw
                              Util.missingProperty("conditions", "conditions", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompanyConditions> = this.constructorCache ?: CompanyConditions::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, QuestionnaireGraphic.Conditions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The lookup runs once and is then reused from constructorCache. The trailing int mask
            // and null marker belong to the synthetic constructor, which applies a property's
            // default wherever its bit is still set.
            localConstructor.newInstance(number, date, fileLink, conditions ?: throw
                    Util.missingProperty("conditions", "conditions", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompanyConditions?) {
        // A null value is refused instead of being written; nullable use needs the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("fileLink")
        stringAdapter.toJson(writer, value_.fileLink)
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value_.conditions)
        writer.endObject()
    }
}
