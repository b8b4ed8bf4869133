package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an amount readable while it is typed: only digits and one decimal point (a comma is taken
 * as one) stay, the fraction keeps two digits, and thousands of the whole part are split by
 * spaces, so "1234567,891" becomes "1 234 567.89". Each change clears the error through onError.
 */
class TextInputWatcher(
    private val editText: EditText,
    private val onError: ((String?) -> Unit)?
) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val text = s.filter { it.isDigit() || it == '.' || it == ',' }.toString().replace(',', '.')
        val whole = text.substringBefore('.').trimStart('0').ifEmpty { if (text.isEmpty()) "" else "0" }
        val grouped = whole.reversed().chunked(3).joinToString(" ").reversed()
        val formatted = if ('.' in text) {
            grouped + "." + text.substringAfter('.').replace(".", "").take(2)
        } else grouped
        if (formatted != s.toString()) {
            formatting = true
            editText.setText(formatted)
            editText.setSelection(editText.length())
            formatting = false
        }
        onError?.invoke(null)
    }
}
