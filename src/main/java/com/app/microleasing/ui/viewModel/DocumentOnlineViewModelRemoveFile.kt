package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.FileRequestState
import com.app.microleasing.ui.model.fields.FieldFilePicker
import app.ui.event.ConsumableEvent

private suspend fun DocumentOnlineViewModel.removeFile(
	field: FieldFilePicker,
	file: FileModel,
) {
	// Only Content entries survive this copy, and on success it replaces field.files, so other
	// file kinds are dropped.
	val mutableFiles = (field.files ?: emptyList()).filterIsInstance<FileModel.Content>().toMutableList()
	// This is null if the file isn't listed; the state updates are then skipped but the delete
	// still runs.
	val currentContent = mutableFiles.find { it.contentId == file.id }

	withIoContext {
		currentContent?.state = FileRequestState.LOADING
		setSelectedIdArray(field.fieldId)
	}

	deleteFileUseCase.deleteFile(file.id)
		.fold(
			onSuccess = {
				mutableFiles.remove(currentContent)
				field.files = mutableFiles
			},
			onError = {
				currentContent?.state = FileRequestState.ERROR
				fileDeleteEvent.k(ConsumableEvent(Pair(field, file)))
			},
			onLoading = { currentContent?.state = FileRequestState.LOADING },
		)

	// Called again after the result so the changed files or state are pushed.
	withIoContext { setSelectedIdArray(field.fieldId) }
}
