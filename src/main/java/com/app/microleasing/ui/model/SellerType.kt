/*
 * Seller kinds keyed by a string code. fromCode returns null for an unknown or null code.
 */
package com.app.microleasing.ui.model

enum class SellerType(val code: String) {
    INDIVIDUAL("1"), INDIVIDUAL_ENTREPRENEUR("2"), LEGAL_ENTITY("3");

    companion object {
        fun fromCode(code: String?): SellerType? {
            return values().firstOrNull { it.code == code }
        }
    }
}
