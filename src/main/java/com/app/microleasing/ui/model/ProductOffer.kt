/*
 * Describes a product offer card with text, image, link and a list of terms, each shown with an
 * icon.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.R

data class ProductOffer(
    val annotation: String?,
    val id: Int?,
    val imageOutside: String?,
    val link: String?,
    val name: String?,
    val slug: String?,
    val terms: List<Term>
) {
    data class Term(
        val title: String,
        val icon: IconTerm
    )

    /**
     * Each icon kind maps to a drawable resource, and colorRes is the same green for every
     * constant.
     */
    enum class IconTerm(val iconRes: Int) {
        CLOCK(R.drawable.ic_clock),
        DOLLAR(R.drawable.ic_usd),
        MONEY(R.drawable.ic_credit_card),
        UNKNOWN(R.drawable.ic_question);

        val colorRes: Int = R.color.green

        companion object
    }
}
