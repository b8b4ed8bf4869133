/*
 * Gives images and documents their own string resources for three cases: nothing uploaded, a
 * failed upload and a failed removal.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.R

enum class FileContentType(
  val emptyMessageRes: Int,
  val uploadErrorRes: Int,
  val removeErrorRes: Int
) {
  IMAGE(
    R.string.error_no_uploaded_photos,
    R.string.error_upload_image,
    R.string.error_remove_image
  ),
  DOCUMENT(
    R.string.error_no_uploaded_files,
    R.string.error_upload_file,
    R.string.error_remove_file
  )
}
