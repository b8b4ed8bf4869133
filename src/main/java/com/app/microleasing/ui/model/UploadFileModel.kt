/*
 * Pairs a file id and its DocumentType with the content Uri to upload.
 */
package com.app.microleasing.ui.model

import android.net.Uri

data class UploadFileModel(
     val fileId: String,
     val documentType: DocumentType,
     val uri: Uri
)
