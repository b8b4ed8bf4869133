package formatting

import java.math.BigDecimal
import java.math.RoundingMode

object HtmlSanitizer {

    /**
     * Formats a typed amount for display: thousands of the whole part are split by spaces and the
     * fraction is kept to two digits, or dropped when it is zero. "1234567,5" gives
     * "1 234 567.50", "1000" gives "1 000". Text that is no number, or empty text, gives null.
     */
    fun formatPrice(value: String?): String? {
        val number = value?.replace(" ", "")?.replace(',', '.')?.toBigDecimalOrNull() ?: return null
        val rounded = number.setScale(2, RoundingMode.HALF_UP)
        val whole = rounded.toBigInteger().toString().reversed().chunked(3).joinToString(" ").reversed()
        val fraction = rounded.remainder(BigDecimal.ONE).abs()
        return if (fraction.signum() == 0) whole else whole + "." + fraction.toPlainString().substringAfter('.')
    }
}
