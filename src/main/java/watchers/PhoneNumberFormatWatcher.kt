package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the field in the form "+375291234567", the form the app's phone checks and the online
 * application's 13-character phone fields take: the digits are taken in order after the 375 country
 * code, at most nine of them. Clearing the field leaves it empty.
 */
class PhoneNumberFormatWatcher(private val editText: EditText) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.toString()
        val number = (if (digits.startsWith(CODE)) digits.drop(CODE.length) else digits).take(9)
        val prefixOnly = s.startsWith("+") && digits.length < CODE.length
        val formatted = if (digits.isEmpty() || prefixOnly) "" else "+$CODE$number"
        if (formatted != s.toString()) {
            formatting = true
            editText.setText(formatted)
            editText.setSelection(editText.length())
            formatting = false
        }
    }

    private companion object {
        const val CODE = "375"
    }
}
