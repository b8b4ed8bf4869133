/*
 * Moshi adapter object that converts Date values to and from "dd.MM.yyyy" strings through one
 * shared SimpleDateFormat.
 */
package com.app.microleasing.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date

object DateAdapter {
    val customDateAdapter = object {
        private var dateFormat: SimpleDateFormat?

        init {
            val pattern = "dd.MM.yyyy"
            dateFormat = SimpleDateFormat(pattern)
        }

        // Both methods lock the same object because SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        @Synchronized
        @ToJson
        fun dateToJson(d: Date?): String? {
            return if (d == null || dateFormat == null) null else dateFormat!!.format(d)
        }

        @Synchronized
        @FromJson
        fun dateToJson(s: String?): Date? {
            // A null string gives null, and text that does not match the pattern makes parse throw
            // ParseException.
            return if (s == null || dateFormat == null) null else dateFormat!!.parse(s)
        }
    }
}
