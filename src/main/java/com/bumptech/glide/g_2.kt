package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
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

    // Sets a view's top and bottom padding, with none at the sides
    @JvmStatic
    fun q0(view: View, top: Int, bottom: Int) = view.setPadding(0, top, 0, bottom)

    // Hides the keyboard from the activity's window
    @JvmStatic
    fun Q(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        R(view)
    }

    // Hides the keyboard that view's window shows
    @JvmStatic
    fun R(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Focuses view and shows the keyboard for it
    @JvmStatic
    fun s0(activity: Activity, view: View) {
        view.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
