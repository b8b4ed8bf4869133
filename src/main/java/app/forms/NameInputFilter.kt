package app.forms

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only the typed characters that match regex one by one, e.g. "[\\p{L}-]+" keeps
 * letters and hyphens.
 */
class NameInputFilter(regex: String) : InputFilter {
    private val pattern = Regex(regex)

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val typed = source.subSequence(start, end)
        val kept = typed.filter { pattern.matches(it.toString()) }
        return if (kept.length == typed.length) null else kept
    }
}
