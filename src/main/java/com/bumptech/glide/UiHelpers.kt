package com.bumptech.glide

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's list view-type counter and its date formatting.
 */
object UiHelpers {

    // The next free list view type; each holder class takes one when it loads
    @JvmField
    var nextViewType = 0

    // A moment as the screens show dates, e.g. "05.03.2024"
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(millis))
}
