/*
 * News item fields plus mutable next and previous flags and a screen title resource id.
 */
package com.app.microleasing.ui.model

data class NewsDetailsModel (
  val slug: String,
  val newsTitle: String,
  val description: String,
  val date: String,
  var hasNext: Boolean,
  var hasPrevious: Boolean,
  var screenTitleRes: Int
)
