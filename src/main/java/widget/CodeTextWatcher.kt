package widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.app.microleasing.databinding.FragmentVerificationBinding

/**
 * Watches the SMS code field and hands the code on once, when all its digits are typed. reset()
 * lets the next full code through again.
 */
class CodeTextWatcher(
    context: Context?,
    binding: FragmentVerificationBinding,
    private val onCode: (String) -> Unit
) : TextWatcher {
    private companion object {
        private const val CODE_LENGTH = 4
    }

    private var handled = false

    init {
        binding.inputSmsEt.addTextChangedListener(this)
    }

    fun reset() {
        handled = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val code = s?.toString().orEmpty()
        if (code.length == CODE_LENGTH && !handled) {
            handled = true
            onCode(code)
        }
    }
}
