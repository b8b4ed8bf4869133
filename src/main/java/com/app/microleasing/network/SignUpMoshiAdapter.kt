/*
 * Serializes a registration request as one flat JSON object: the fixed fields first, then each
 * consent as its own top-level key. The delegate adapter is never used.
 */
package com.app.microleasing.network

import com.app.microleasing.data.dto.RegistrationModelRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class SignUpMoshiAdapter {

    @ToJson
    fun toJson(
        writer: JsonWriter,
        request: RegistrationModelRequest,
        delegate: JsonAdapter<RegistrationModelRequest>
    ) {
        writer.beginObject()
        // Set after beginObject, so null fields are written as explicit nulls instead of being
        // dropped.
        writer.serializeNulls = true

        writer.name("phone").value(request.phone)
        writer.name("name").value(request.name)
        writer.name("last_name").value(request.lastName)
        writer.name("conditions").value(request.conditions)
        writer.name("conditions_personal_data").value(request.conditionsPersonalData)
        // When consents is null, no extra keys are written.
        request.consents?.forEach { consent ->
            writer.name(consent.key).value(consent.value)
        }
        writer.endObject()
    }
}
