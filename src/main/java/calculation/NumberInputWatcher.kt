package calculation

import android.text.Editable
import android.text.TextWatcher

/**
 * Clears the error of the field it watches as soon as its text changes: onError gets null.
 */
class NumberInputWatcher(private val onError: (String?) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onError(null)
    }
}
