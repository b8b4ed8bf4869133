/*
 * Lists the two verification kinds, AUTH and ORDER.
 */
package com.app.microleasing.ui.model

enum class VerificationType {
    AUTH, ORDER
}
