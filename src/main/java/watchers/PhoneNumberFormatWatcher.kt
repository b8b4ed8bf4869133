package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field in the form "+375 (29) 123-45-67" while it is typed: the digits are taken in
 * order after the 375 country code, at most nine of them, and the separators are put before each
 * group that has a digit. Clearing the field leaves it empty.
 */
class PhoneNumberFormatWatcher(private val editText: EditText) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.toString()
        val number = (if (digits.startsWith(CODE)) digits.drop(CODE.length) else digits).take(9)
        val formatted = if (digits.isEmpty()) "" else buildString {
            append("+").append(CODE).append(" ")
            number.forEachIndexed { index, digit ->
                when (index) {
                    0 -> append("(")
                    2 -> append(") ")
                    5, 7 -> append("-")
                }
                append(digit)
            }
        }
        if (formatted != s.toString()) {
            formatting = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            formatting = false
        }
    }

    private companion object {
        const val CODE = "375"
    }
}
