package news

/**
 * A news list row. createdAt is already formatted for display; nextTitle and previousTitle hold the
 * slugs of the neighbouring items, null at either end of the list.
 */
data class NewsItem(
    val title: String,
    val slug: String,
    val image: String,
    val createdAt: String,
    val description: String,
    val nextTitle: String?,
    val previousTitle: String?,
    val type: Int,
    val isBanner: Boolean
)
