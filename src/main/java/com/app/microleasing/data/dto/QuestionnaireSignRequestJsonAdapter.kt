/*
 * Converts QuestionnaireSignRequest to and from a JSON object holding three boolean flags and an
 * SMS code, using Moshi. toJson writes all four keys in a fixed order. fromJson reads them in any
 * order, skips unknown keys, and requires every one. A JSON null fails immediately, and a key
 * missing from the input fails once the object has been closed. The local variables are nullable
 * only so that null can mean "not seen yet".
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionnaireSignRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionnaireSignRequest>() {

    private val options: JsonReader.Options
    /**
     * The Boolean adapter serves the three flags. A separate non-null String adapter serves
     * smsCode.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isApproveGeneralContract")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "smsCode")

    init {
        val names = arrayOf(
            "is_approve_general_contract",
            "is_approve_finance_contract",
            "is_approve_form",
            "sms_code"
        )
        // The index of each name is the branch number it reaches in fromJson.
        options = JsonReader.Options.of(*names)
    }

    override fun toJson(writer: JsonWriter, value: QuestionnaireSignRequest?) {
        // Rejects a null request before writing any output.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer
            .beginObject()
        writer.name("is_approve_general_contract")
        booleanAdapter.toJson(writer, value.isApproveGeneralContract)
        writer.name("is_approve_finance_contract")
        booleanAdapter.toJson(writer, value.isApproveFinanceContract)
        writer.name("is_approve_form")
        booleanAdapter.toJson(writer, value.isApproveForm)
        writer.name("sms_code")
        stringAdapter.toJson(writer, value.smsCode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): QuestionnaireSignRequest {
        // null here means the key has not appeared yet. A non-null value always comes from the
        // JSON.
        var isApproveGeneralContract: Boolean? = null
        var isApproveFinanceContract: Boolean? = null
        var isApproveForm: Boolean? = null
        var smsCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isApproveGeneralContract = booleanAdapter.fromJson(reader)
                    // Fails at the point where the null was read. The error names both the Kotlin
                    // property and the JSON key.
                    if (isApproveGeneralContract == null) {
                        throw Util.unexpectedNull("isApproveGeneralContract", "is_approve_general_contract", reader)
                    }
                }

                1 -> {
                    isApproveFinanceContract = booleanAdapter.fromJson(reader)
                    if (isApproveFinanceContract == null) {
                        throw Util.unexpectedNull("isApproveFinanceContract", "is_approve_finance_contract", reader)
                    }
                }

                2 -> {
                    isApproveForm = booleanAdapter.fromJson(reader)
                    if (isApproveForm == null) {
                        throw Util.unexpectedNull("isApproveForm", "is_approve_form", reader)
                    }
                }

                3 -> {
                    smsCode = stringAdapter.fromJson(reader)
                    if (smsCode == null) {
                        // An explicit null for sms_code is an error, not an empty code.
                        throw Util.unexpectedNull("smsCode", "sms_code", reader)
                    }
                }

                -1 -> {
                    // Unrecognised keys are consumed along with their values and otherwise
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after endObject, so a key that never appeared is reported as
        // missing. Named arguments are evaluated in order, so the first absent one throws.
        // Example: {"sms_code":"1"} fails on isApproveGeneralContract.
        return QuestionnaireSignRequest(
            isApproveGeneralContract = isApproveGeneralContract ?: throw Util.missingProperty("isApproveGeneralContract", "is_approve_general_contract", reader),
            isApproveFinanceContract = isApproveFinanceContract ?: throw Util.missingProperty("isApproveFinanceContract", "is_approve_finance_contract", reader),
            isApproveForm = isApproveForm ?: throw Util.missingProperty("isApproveForm", "is_approve_form", reader),
            smsCode = smsCode ?: throw Util.missingProperty("smsCode", "sms_code", reader),
        )
    }

    /**
     * Returns "GeneratedJsonAdapter(QuestionnaireSignRequest)". The 63 only sets the initial
     * capacity.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("QuestionnaireSignRequest")
        append(')')
    }
}
