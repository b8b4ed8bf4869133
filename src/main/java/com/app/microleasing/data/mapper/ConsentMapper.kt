/*
 * Turns each consent in the response into a CheckFieldModel, in the same order, using its key as
 * the id and treating a missing required flag as not required.
 */
package com.app.microleasing.data.mapper

import consent.CheckFieldModel
import com.app.microleasing.data.dto.ConsentsResponse

class ConsentMapper : Mapper<ConsentsResponse, List<CheckFieldModel>> {
    /**
     * Returns an empty list when consents is null or empty.
     */
    override fun map(from: ConsentsResponse): List<CheckFieldModel> = mutableListOf<CheckFieldModel>().apply {
        from.consents?.let { consents ->
            if (consents.isNotEmpty()) {
                consents.forEach {
                    // For example, key "k" with description "Agree" and isRequire true gives id
                    // "k", text "Agree*" and required true, while isRequire null gives text
                    // "Agree" and required false.
                    add(
                        CheckFieldModel(
                            id = it.key ?: "",
                            // Required consents are marked with a trailing asterisk
                            text = if (it.isRequire == true) {
                                "${it.description.orEmpty()}*"
                            } else {
                                it.description.orEmpty()
                            },
                            required = it.isRequire ?: false
                        )
                    )
                }
            }
        }
    }
}
