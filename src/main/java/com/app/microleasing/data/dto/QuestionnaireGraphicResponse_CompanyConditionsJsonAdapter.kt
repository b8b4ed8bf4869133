/*
 * Converts the nested CompanyConditions object to and from JSON with Moshi, mapping six keys, some
 * of them snake_case, onto its properties. fromJson reads each key through the options table. It
 * routes the three string fields through one shared string adapter and the three nested objects to
 * their own adapters, and it clears one bit of mask0 per key seen. A complete object goes to the
 * plain constructor. Any gap sends the values plus the mask to a defaults constructor, cached
 * after its first lookup, so absent keys take their declared null defaults. toJson writes the six
 * names in table order, passing each value to its adapter.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.data.dto.QuestionnaireGraphicResponse.CompanyConditions
import com.app.microleasing.data.dto.QuestionnaireGraphicResponse.ConditionsDto
import com.app.microleasing.data.dto.QuestionnaireGraphicResponse.GraphicInfoDto
import com.app.microleasing.data.dto.QuestionnaireGraphicResponse.ManagerDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionnaireGraphicResponse_CompanyConditionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyConditions>() {

    /**
     * Positions 0 to 5 are both the when-branch numbers and the bit numbers in mask0, so the names
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "number",
        "date",
        "file_link",
        "conditions",
        "graphic_info",
        "manager"
    )

    /**
     * One adapter serves number, date and file_link; the label 'number' does not tie it to that
     * key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "number"
    )

    private val conditionsDtoAdapter: JsonAdapter<ConditionsDto?> = moshi.adapter<ConditionsDto?>(
        ConditionsDto::class.java,
        emptySet(),
        "conditions"
    )

    private val graphicInfoDtoAdapter: JsonAdapter<GraphicInfoDto?> = moshi.adapter<GraphicInfoDto?>(
        GraphicInfoDto::class.java,
        emptySet(),
        "graphicInfo"
    )

    private val managerDtoAdapter: JsonAdapter<ManagerDto?> = moshi.adapter<ManagerDto?>(
        ManagerDto::class.java,
        emptySet(),
        "manager"
    )

    @Volatile
    private var cachedConstructor: Constructor<CompanyConditions>? = null

    override fun fromJson(reader: JsonReader): CompanyConditions {
        var number: String? = null
        var date: String? = null
        var fileLink: String? = null
        var conditions: ConditionsDto? = null
        var graphicInfo: GraphicInfoDto? = null
        var manager: ManagerDto? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFe.toInt()
                }
                1 -> {
                    date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFd.toInt()
                }
                2 -> {
                    fileLink = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFb.toInt()
                }
                3 -> {
                    conditions = conditionsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    graphicInfo = graphicInfoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    manager = managerDtoAdapter.fromJson(reader)
                    // Each branch clears its own bit, here 0xFFFFFFDF clearing bit 5; with all six
                    // keys present, mask0 ends at 0xFFFFFFC0.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a JSON object with only number and manager leaves 0xFFFFFFDE, with bits 1 to 4
        // still set. The defaults constructor is then used, and date, fileLink, conditions and
        // graphicInfo get their defaults.
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            CompanyConditions(
                number = number,
                date = date,
                fileLink = fileLink,
                conditions = conditions,
                graphicInfo = graphicInfo,
                manager = manager
            )
        } else {
            val localConstructor: Constructor<CompanyConditions> = cachedConstructor ?:
                QuestionnaireGraphicResponse.CompanyConditions::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ConditionsDto::class.java,
                    GraphicInfoDto::class.java,
                    ManagerDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // Arguments follow the lookup's parameter order: the six values, then the mask, then
            // null for the marker slot.
            localConstructor.newInstance(
                number,
                date,
                fileLink,
                conditions,
                graphicInfo,
                manager,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CompanyConditions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names match the options table exactly, including file_link and graphic_info, rather than
        // the Kotlin property names.
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("file_link")
        stringAdapter.toJson(writer, value.fileLink)
        writer.name("conditions")
        conditionsDtoAdapter.toJson(writer, value.conditions)
        writer.name("graphic_info")
        graphicInfoDtoAdapter.toJson(writer, value.graphicInfo)
        writer.name("manager")
        managerDtoAdapter.toJson(writer, value.manager)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("QuestionnaireGraphicResponse.CompanyConditions")
        append(')')
    }
}
