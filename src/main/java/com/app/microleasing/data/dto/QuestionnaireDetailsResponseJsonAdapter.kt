/*
 * Converts QuestionnaireDetailsResponse to and from a JSON object whose eight keys each hold a
 * nested object that a separate Moshi adapter decodes. fromJson accepts the keys in any order and
 * skips unknown ones. It rejects a key whose value is JSON null at the moment it is read, and once
 * the object closes it rejects any key that never appeared, so every constructor argument is
 * non-null. The JSON key "condition" maps to the conditions property in both directions. toJson
 * writes all eight keys in a fixed order.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionnaireDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireDetailsResponse>() {
    /**
     * The position of each name fixes its index in the when block in fromJson, from 0 for client
     * to 7 for sign. Reordering this list without changing the when block would assign values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client",
        "condition",
        "subject",
        "seller",
        "community",
        "employment",
        "property",
        "sign"
    )

    private val clientAdapter: JsonAdapter<QuestionnaireDetailsResponse.ClientDto> =
        moshi.adapter(QuestionnaireDetailsResponse.ClientDto::class.java, emptySet(), "client")
    /**
     * The JSON key for this field is "condition", which is read at index 1 and written in toJson.
     */
    private val conditionsAdapter: JsonAdapter<QuestionnaireDetailsResponse.ConditionsDto> =
        moshi.adapter(QuestionnaireDetailsResponse.ConditionsDto::class.java, emptySet(), "conditions")
    private val subjectAdapter: JsonAdapter<QuestionnaireDetailsResponse.SubjectDto> =
        moshi.adapter(QuestionnaireDetailsResponse.SubjectDto::class.java, emptySet(), "subject")
    private val sellerAdapter: JsonAdapter<QuestionnaireDetailsResponse.SellerDto> =
        moshi.adapter(QuestionnaireDetailsResponse.SellerDto::class.java, emptySet(), "seller")
    private val communityAdapter: JsonAdapter<QuestionnaireDetailsResponse.CommunityDto> =
        moshi.adapter(QuestionnaireDetailsResponse.CommunityDto::class.java, emptySet(), "community")
    private val employmentAdapter: JsonAdapter<QuestionnaireDetailsResponse.EmploymentDto> =
        moshi.adapter(QuestionnaireDetailsResponse.EmploymentDto::class.java, emptySet(), "employment")
    private val propertyAdapter: JsonAdapter<QuestionnaireDetailsResponse.PropertyDto> =
        moshi.adapter(QuestionnaireDetailsResponse.PropertyDto::class.java, emptySet(), "property")
    private val signAdapter: JsonAdapter<QuestionnaireDetailsResponse.SignDto> =
        moshi.adapter(QuestionnaireDetailsResponse.SignDto::class.java, emptySet(), "sign")

    /**
     * Each local stays null until its key is read, so a null after the loop means that key was
     * missing.
     */
    override fun fromJson(reader: JsonReader): QuestionnaireDetailsResponse {
        var client: QuestionnaireDetailsResponse.ClientDto? = null
        var conditions: QuestionnaireDetailsResponse.ConditionsDto? = null
        var subject: QuestionnaireDetailsResponse.SubjectDto? = null
        var seller: QuestionnaireDetailsResponse.SellerDto? = null
        var community: QuestionnaireDetailsResponse.CommunityDto? = null
        var employment: QuestionnaireDetailsResponse.EmploymentDto? = null
        var property: QuestionnaireDetailsResponse.PropertyDto? = null
        var sign: QuestionnaireDetailsResponse.SignDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required object fails at once with Moshi's unexpected-null
                // error, which gives the property name, the JSON name and the reader path. If a
                // key repeats, the later value replaces the earlier one.
                0 -> client = clientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client", "client", reader)
                1 -> conditions = conditionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditions", "condition", reader)
                2 -> subject = subjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                3 -> seller = sellerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller", "seller", reader)
                4 -> community = communityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("community", "community", reader)
                5 -> employment = employmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employment", "employment", reader)
                6 -> property = propertyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("property_", "property", reader)
                7 -> sign = signAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign", reader)
                -1 -> {
                    // An unknown key and its whole value, even a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys that never appeared fail here with a missing-property error. For example, "sign":
        // null fails while reading at index 7, but JSON with no sign key gets this far and fails
        // on the sign argument.
        return QuestionnaireDetailsResponse(
            client = client ?: throw Util.missingProperty("client", "client", reader),
            conditions = conditions ?: throw Util.missingProperty("conditions", "condition", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
            community = community ?: throw Util.missingProperty("community", "community", reader),
            employment = employment ?: throw Util.missingProperty("employment", "employment", reader),
            property = property ?: throw Util.missingProperty("property_", "property", reader),
            sign = sign ?: throw Util.missingProperty("sign", "sign", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireDetailsResponse?) {
        // A null value is rejected here; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("client")
        clientAdapter.toJson(writer, value.client)
        // Writing "condition" rather than the property name keeps the output readable by fromJson.
        writer.name("condition")
        conditionsAdapter.toJson(writer, value.conditions)
        writer.name("subject")
        subjectAdapter.toJson(writer, value.subject)
        writer.name("seller")
        sellerAdapter.toJson(writer, value.seller)
        writer.name("community")
        communityAdapter.toJson(writer, value.community)
        writer.name("employment")
        employmentAdapter.toJson(writer, value.employment)
        writer.name("property")
        propertyAdapter.toJson(writer, value.property)
        writer.name("sign")
        signAdapter.toJson(writer, value.sign)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionnaireDetailsResponse)"
}
