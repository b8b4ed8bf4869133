/*
 * Lists three file formats with their lowercase extension strings.
 */
package com.app.microleasing.ui.model

enum class FileFormat (val extension: String) {
  PNG("png"),
  JPG("jpg"),
  PDF("pdf")
}
