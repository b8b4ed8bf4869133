package extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * The last path segment of a link, e.g. "a/b/doc.pdf" gives "doc.pdf".
 */
fun String.toFileName(): String = substringAfterLast('/')

fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
