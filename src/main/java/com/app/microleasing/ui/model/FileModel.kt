/*
 * A file is either Content, with a caller-given id, URI, kind, load state and download id, or New,
 * with a random UUID id and optional error text.
 */
package com.app.microleasing.ui.model

import android.net.Uri
import java.util.UUID.randomUUID

sealed class FileModel (open val id: String = randomUUID().toString()) {

  data class Content(
      override var id: String,
      var uri: Uri?,
      val contentType: FileContentType,
      var state: FileRequestState = FileRequestState.LOADING,
      var downloadId: Long = -1
    ): FileModel(id)

  data class New(var errorText: String? = null): FileModel()
}
