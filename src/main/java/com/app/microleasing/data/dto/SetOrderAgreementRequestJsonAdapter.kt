/*
 * Converts SetOrderAgreementRequest to and from a three-key JSON object. toJson writes
 * is_approve_credit, is_approve_fszn and sms_code in that order. fromJson reads them in any order,
 * skips unknown keys and leaves missing ones null.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetOrderAgreementRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetOrderAgreementRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_approve_credit", "is_approve_fszn", "sms_code"
    )

    /**
     * Reused for both integer properties, isApprove_credit and isApproveFszn.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "isApprove_credit")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "smsCode")

    override fun toJson(writer: JsonWriter, value: SetOrderAgreementRequest?) {
        // Only a null request is rejected; its null properties still go to their adapters.
        if (value == null) return throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("is_approve_credit")
        intAdapter.toJson(writer, value.isApprove_credit)
        writer.name("is_approve_fszn")
        intAdapter.toJson(writer, value.isApproveFszn)
        writer.name("sms_code")
        stringAdapter.toJson(writer, value.smsCode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SetOrderAgreementRequest {
        // This local is passed to the constructor parameter isApprove_credit when the object is
        // built.
        var isApproveCredit: Int? = null
        var isApproveFszn: Int? = null
        var smsCode: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // For {"sms_code":"1234","is_approve_fszn":1}, selectName gives 2 and then 1, so
            // smsCode and isApproveFszn are set and isApprove_credit stays null.
            when (reader.selectName(options)) {
                0 -> isApproveCredit = intAdapter.fromJson(reader)
                1 -> isApproveFszn = intAdapter.fromJson(reader)
                2 -> smsCode = stringAdapter.fromJson(reader)
                -1 -> {
                    // Drops the unmatched key and its entire value so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Must follow the loop so the closing brace is consumed only after every key has been
        // handled.
        reader.endObject()

        return SetOrderAgreementRequest(
            isApprove_credit = isApproveCredit,
            isApproveFszn = isApproveFszn,
            smsCode = smsCode,
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SetOrderAgreementRequest)"
    }
}
