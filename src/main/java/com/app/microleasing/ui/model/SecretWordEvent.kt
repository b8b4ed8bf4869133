/*
 * Two secret word events: set one, or reset it.
 */
package com.app.microleasing.ui.model

enum class SecretWordEvent {
    SET,
    RESET
}
