/*
 * Pairs an id, title and untyped value with a mutable checked flag.
 */
package com.app.microleasing.ui.model

data class CheckedItem (
    val id: String,
    val title: String,
    val value: Any,
    var checked: Boolean
)
