/*
 * Pairs a file id with bytes; the generated equals compares the array by reference.
 */
package com.app.microleasing.ui.model

data class DownloadFileModel(
  val fileId: String,
  val bytes: ByteArray
)
