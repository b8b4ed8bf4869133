/*
 * Size limit, file-count bounds and accepted-files text, each defaulting to zero or empty.
 */
package com.app.microleasing.ui.model

data class DocumentLimits (
  val maxSize: Int = 0,
  val minFiles: Int = 0,
  val maxFiles: Int = 0,
  val acceptedFiles: String = ""
)
