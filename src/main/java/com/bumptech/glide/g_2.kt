package com.bumptech.glide

import com.app.microleasing.ui.model.CheckedItem

/**
 * The app's own conversion and selection helpers for field models and DTO values.
 */
object g_2 {

    // Keeps the digits and the plus sign of a phone: "+375 (29) 123-45-67" gives "+375291234567"
    @JvmStatic
    fun h(value: String?): String = value.orEmpty().filter { it.isDigit() || it == '+' }

    // A number, numeric text or flag as an Int; true is sent as 1 and false as 0
    @JvmStatic
    fun g(value: Any?): Int? = when (value) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull()
        is Boolean -> if (value) 1 else 0
        else -> null
    }

    @JvmStatic
    fun d(value: String?): Double? = value?.toDoubleOrNull()

    // A value as request or field text; null gives ""
    @JvmStatic
    fun l(value: Any?): String = value?.toString().orEmpty()

    // Checks the item whose id is value and unchecks the others
    @JvmStatic
    fun k0(items: List<CheckedItem>, value: String?) = items.forEach { it.checked = it.id == value }

    // Checks the item whose title is value and unchecks the others
    @JvmStatic
    fun l0(items: List<CheckedItem>, value: String?) = items.forEach { it.checked = it.title == value }

    @JvmStatic
    fun u(items: List<CheckedItem>): CheckedItem? = items.firstOrNull { it.checked }
}
