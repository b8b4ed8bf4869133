/*
 * Moshi qualifier that selects the adapter reading strings, numbers or booleans as text.
 */
package com.app.microleasing.network

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class AnyToString
