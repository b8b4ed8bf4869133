/*
 * Maps the three validated calculator inputs to their string keys.
 */
package com.app.microleasing.common

enum class ValidationKeyEnum(val key: String) {
    COST_KEY("cost"),
    TERM_KEY("term"),
    PREPAID_KEY("prepaid")
}
