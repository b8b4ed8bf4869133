package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.fields.FieldCheckBox
import com.app.microleasing.ui.model.fields.FieldInput
import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.model.fields.FieldRadioGroup
import com.app.microleasing.ui.model.fields.FieldSelection

/**
 * The app's own conversion and selection helpers for field models and DTO values, with the keyboard
 * and view helpers its screens share.
 */
object FieldHelpers {

    // Keeps the digits and the plus sign of a phone: "+375 (29) 123-45-67" gives "+375291234567"
    @JvmStatic
    fun phoneDigits(value: String?): String = value.orEmpty().filter { it.isDigit() || it == '+' }

    // A number, numeric text or flag as an Int; true is sent as 1 and false as 0. The spaces that
    // group an amount's digits ("2 000") are dropped.
    @JvmStatic
    fun toIntValue(value: Any?): Int? = when (value) {
        is Number -> value.toInt()
        is String -> value.replace(" ", "").toIntOrNull()
        is Boolean -> if (value) 1 else 0
        else -> null
    }

    // Numeric text as a Double, the spaces between digit groups dropped: "1 234 567.50" gives 1234567.5
    @JvmStatic
    fun toDoubleValue(value: String?): Double? = value?.replace(" ", "")?.toDoubleOrNull()

    // A value as request or field text; null gives ""
    @JvmStatic
    fun toText(value: Any?): String = value?.toString().orEmpty()

    // Checks the item whose id is value and unchecks the others
    @JvmStatic
    fun checkById(items: List<CheckedItem>, value: String?) = items.forEach { it.checked = it.id == value }

    // Checks the item whose title is value and unchecks the others
    @JvmStatic
    fun checkByTitle(items: List<CheckedItem>, value: String?) = items.forEach { it.checked = it.title == value }

    @JvmStatic
    fun checkedItem(items: List<CheckedItem>): CheckedItem? = items.firstOrNull { it.checked }

    // Sets a view's top and bottom padding, with none at the sides
    @JvmStatic
    fun setVerticalPadding(view: View, top: Int, bottom: Int) = view.setPadding(0, top, 0, bottom)

    // Hides the keyboard from the activity's window
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    // Hides the keyboard that view's window shows
    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Focuses view and shows the keyboard for it
    @JvmStatic
    fun showKeyboard(activity: Activity, view: View) {
        view.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // Hands each focus change of view to onFocus
    @JvmStatic
    fun setOnFocusChange(view: View, onFocus: (Boolean) -> Unit) = view.setOnFocusChangeListener { _, hasFocus -> onFocus(hasFocus) }

    // The field with this id; with a tag, the one whose uniqueName is that tag; with onlyVisible,
    // a visible one. The trailing mask is the default-argument mask some callers pass: null
    // arguments stand for the defaults either way.
    @JvmStatic
    fun findField(
        list: List<FieldModel<*>>?, id: String, tag: String? = null, onlyVisible: Boolean? = null, mask: Int = 0
    ): FieldModel<*>? = list?.firstOrNull {
        it.id == id && (tag == null || it.uniqueName == tag) && (onlyVisible != true || it.visible)
    }

    @JvmStatic
    fun asInput(field: FieldModel<*>?): FieldInput? = field as? FieldInput

    @JvmStatic
    fun asRadioGroup(field: FieldModel<*>?): FieldRadioGroup? = field as? FieldRadioGroup

    @JvmStatic
    fun asSelection(field: FieldModel<*>?): FieldSelection? = field as? FieldSelection

    @JvmStatic
    fun asCheckBox(field: FieldModel<*>?): FieldCheckBox? = field as? FieldCheckBox

    // The checked item of a radio group or a selection
    @JvmStatic
    fun checkedRadioItem(field: FieldRadioGroup?): CheckedItem? = field?.selections?.let { checkedItem(it) }

    @JvmStatic
    fun checkedSelectionItem(field: FieldSelection?): CheckedItem? = field?.selections?.let { checkedItem(it) }

    // The position of field in list, -1 when it is not there
    @JvmStatic
    fun indexOfField(field: FieldModel<*>, list: List<FieldModel<*>>): Int = list.indexOf(field)

    // The ids of the fields, in their order
    @JvmStatic
    fun fieldIds(fields: List<FieldModel<*>>): List<String> = fields.map { it.id }

    // Shows text, or hides the view when there is none
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // One option per text, each with its position as id: ["BYN"] gives [CheckedItem("0", "BYN", "BYN", false)]
    @JvmStatic
    fun toCheckedItems(items: List<String>): List<CheckedItem> = items.mapIndexed { index, item -> CheckedItem(index.toString(), item, item, false) }
}

// The same helpers for field lists and values, written as calls on the value
fun List<FieldModel<*>>?.findField(id: String, tag: String? = null, onlyVisible: Boolean = false) = FieldHelpers.findField(this, id, tag, onlyVisible)

fun FieldModel<*>?.asInput() = FieldHelpers.asInput(this)

fun FieldModel<*>?.asRadioGroup() = FieldHelpers.asRadioGroup(this)

fun FieldModel<*>?.asSelection() = FieldHelpers.asSelection(this)

fun FieldModel<*>?.asCheckBox() = FieldHelpers.asCheckBox(this)

fun FieldRadioGroup?.checkedRadioItem() = FieldHelpers.checkedRadioItem(this)

fun FieldSelection?.checkedSelectionItem() = FieldHelpers.checkedSelectionItem(this)

fun List<CheckedItem>.checkedItem() = FieldHelpers.checkedItem(this)

fun Any?.toIntValue() = FieldHelpers.toIntValue(this)

fun Any?.toText() = FieldHelpers.toText(this)

fun String?.phoneDigits() = FieldHelpers.phoneDigits(this)

fun String.toDoubleValue() = FieldHelpers.toDoubleValue(this)
