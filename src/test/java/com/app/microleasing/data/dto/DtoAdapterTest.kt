/*
 * Checks that the generated Moshi adapter for the questionnaire client DTO fills a key missing
 * from the JSON with the DTO's default, and reads the number 1 as the string "1" through
 * AnyToStringJsonAdapter.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.network.AnyToStringJsonAdapter
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class DtoAdapterTest {

    @Test
    fun missingKeyReadsAsTheDtoDefault() {
        val moshi = Moshi.Builder().add(AnyToStringJsonAdapter()).build()
        val client = QuestionnaireDetailsResponse_ClientDtoJsonAdapter(moshi)
            .fromJson("""{"name":"Anna","is_gov_dept":1}""")!!

        assertEquals("Anna", client.name)
        assertEquals("1", client.isGovDept)
        assertEquals(emptyList<String>(), client.contactPhones)
    }
}
