package com.app.microleasing.ui.viewModel

import android.net.Uri
import app.ui.event.ConsumableEvent
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.DocumentType
import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.FileRequestState
import com.app.microleasing.ui.model.UploadFileModel
import com.app.microleasing.ui.model.fields.FieldFilePicker

/**
 * Uploads one file; progress shows on the matching Content entry, and if none matches the upload
 * still runs without state changes.
 */
internal suspend fun DocumentOnlineViewModel.uploadFile(
    picker: FieldFilePicker, contentModel: FileModel, uri: Uri
) {
    val type = when (picker.uniqueName) {
        "passport" -> DocumentType.PASSPORT
        "driving_license" -> DocumentType.DRIVING_LICENCE
        else -> DocumentType.OTHER
    }
    // Success replaces contentId with the returned value, so a later lookup by the old id misses.
    val content =
        picker.files?.find { it is FileModel.Content && it.contentId == contentModel.id } as? FileModel.Content

    val model = UploadFileModel(contentModel.id, type, uri)

    withIoContext {
        content?.state = FileRequestState.LOADING
        setSelectedIdArray(picker.fieldId)
    }
    val result = uploadFileUseCase.uploadFile(orderId, model)
    result.fold(
        onSuccess = {
            content?.contentId = it.toString()
            content?.state = FileRequestState.LOADED
        },
        onError = {
            content?.state = FileRequestState.ERROR
            fileUploadEvent.k(ConsumableEvent(picker to contentModel))

        },
        onLoading = {
            content?.state = FileRequestState.LOADING
        },
    )
    // Refreshed again so the final state is picked up.
    withIoContext {
        setSelectedIdArray(picker.fieldId)
    }
}
