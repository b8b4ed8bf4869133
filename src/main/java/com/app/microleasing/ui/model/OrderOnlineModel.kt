/*
 * Wraps the id of an online order, which may be null.
 */
package com.app.microleasing.ui.model

data class OrderOnlineModel(
    val id: Long?
)
