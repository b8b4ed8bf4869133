/*
 * Reformats the card number field after every edit. Non-digits are dropped, the first 16 digits
 * are kept in groups of four, and the cursor moves to the end.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps at most 16 digits in the field, in groups of four split by spaces:
 * "1234 5678 9012 3456".
 */
class CardNumberFormatWatcher(private val editText: EditText) : TextWatcher {

    /**
     * setText fires afterTextChanged again, and this flag stops that nested call from
     * reformatting.
     */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val formatted = s.filter { it.isDigit() }.take(16).chunked(4).joinToString(" ")
        // The field is rewritten only when the text differs, so an already formatted "1234 5" is
        // left as typed.
        if (formatted != s.toString()) {
            formatting = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            formatting = false
        }
    }
}
