package listeners

/**
 * Receives the taps of an adapter's rows: the row's model, and a key naming the action (null for a
 * plain tap, or e.g. "OPEN_DOCUMENT", "SHOW_NOTIFICATION", "OPEN_URL").
 */
interface AdapterListener {
    fun onItemClick(item: Any?, key: String? = null)
}
