package com.app.microleasing.ui.viewModel.base

import android.app.DownloadManager
import android.net.Uri
import androidx.lifecycle.s_2
import androidx.lifecycle.viewModelScope
import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.FileRequestState
import com.app.microleasing.ui.model.fields.FieldCheckBox
import com.app.microleasing.ui.model.fields.FieldFilePicker
import com.app.microleasing.ui.model.fields.FieldLink
import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.viewModel.BaseViewModel
import app.ui.event.ConsumableEvent
import app.kotlin.internal.c0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

abstract class BaseFieldViewModel : BaseViewModel() {

    protected val messageEvents = s_2<String>()
    val messages: s_2<String> = messageEvents

    protected val loadingState = s_2(false)
    protected val loading2: s_2<Boolean> = loadingState

    protected val linkTarget = s_2<String>()

    private val fieldsData = s_2<List<FieldModel<*>>>(emptyList())
    val fieldsLiveData: s_2<List<FieldModel<*>>> = fieldsData


    private val selectedIdsData = s_2<List<String>>()
    val selectedIds: s_2<List<String>> = selectedIdsData


    private val scrollPositionData = s_2<ConsumableEvent<Int>>()
    val scrollPosition: s_2<ConsumableEvent<Int>> = scrollPositionData

    /**
     * A link change re-syncs its checkbox. value2 becomes the linked field's viewed flag, or true
     * when the box has no link. The box is then re-validated and its id selected.
     */
    protected open fun onFieldChanged(field: FieldModel<*>) {
        when (field) {
            is FieldLink -> field.checkBox?.apply {
                value2 = link?.viewedLink ?: true
                validate()
                setSelectedIdArray(fieldId)
            }
            is FieldCheckBox -> {
                field.link?.let {
                    // Checking a box whose link was not viewed yet opens that link first.
                    if (!it.viewedLink) {
                        handleLink(it, null)
                    }
                }
            }
        }
    }


    protected open fun handleLink(field: FieldModel<*>, fileName: String?) {
        when (field) {
            is FieldLink -> {
                setLoading(true)
                // A null link gives an empty URL. The file is saved under the last path segment,
                // e.g. "a/b/doc.pdf" gives "doc.pdf". Loading is cleared in onDownloadComplete.
                val fileUrl: String = field.link.orEmpty()
                downloadFile(
                    url = fileUrl,
                    path = listOf(fileUrl.split("/").last()),
                    field,
                    showNotification = true
                )
            }
        }
    }

    protected open fun onInit() {}

    protected open fun onFilePicked(field: FieldFilePicker, file: FileModel) {}

    protected open fun onFileAttached(field: FieldFilePicker?, file: FileModel?) {}

    override fun onDownloadComplete(downloadId: Long, status: Int, uri: Uri?) {
        // The payload is removed, so each download id is handled once. An unknown id only clears
        // loading.
        when (val payload: Any? = payloads.remove(downloadId)) {
            is FieldFilePicker -> {
                // Only the file with this download id changes. Any status but STATUS_SUCCESSFUL
                // counts as ERROR.
                payload.files.orEmpty()
                    .filterIsInstance<FileModel.Content>()
                    .firstOrNull { it.downloadId == downloadId }
                    ?.let { file ->
                        file.state = if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            FileRequestState.LOADED
                        } else {
                            FileRequestState.ERROR
                        }
                        file.uri = uri
                        setSelectedIdArray(payload.fieldId)
                    }
            }
            is FieldLink -> {
                super.onDownloadComplete(downloadId, status, uri)
                // The link must be marked viewed before onFieldChanged, so its checkbox is set to
                // checked.
                payload.viewedLink = true
                onFieldChanged(payload)
                downloadEvent.k(ConsumableEvent(uri))
            }
        }
        // Loading is cleared for every outcome, including unknown ids.
        setLoading(false)
    }

    protected fun setFields(fields: List<FieldModel<*>>) {
        fieldsData.k(fields)
    }

    protected fun setLoading2(loading: Boolean) {
        loadingState.k(loading)
    }

    protected fun setSelectedIds(list: List<String>) {
        // A copy is stored, so later changes to the caller's list don't alter it.
        selectedIdsData.j(ArrayList(list))
    }

    protected fun setSelectedIdArray(vararg args: String) {
        setSelectedIds(args.toList())
    }

    protected fun getFields(): List<FieldModel<*>> {
        // Empty while no fields were set.
        return fieldsData.d() ?: emptyList()
    }

    /**
     * Hidden fields get their errors cleared, so they never block. On failure all erroneous ids
     * are selected and the list scrolls to the first. Returns true only when no visible field has
     * an error.
     */
    protected open fun validateFields(): Boolean {
        getFields()
            .filterNot { it.isVisible }
            .forEach { it.error = null }

        val visibleFields = getFields()
            .filter { it.isVisible }
        visibleFields.forEach { it.validate() }
        val errorFields = visibleFields.filter { it.error != null }
        if (errorFields.isNotEmpty()) {
            setSelectedIds(errorFields.map { it.id })
            // The index is taken in the full list because positions count hidden fields too.
            scrollListToPosition(getFields().indexOf(errorFields.first()))
        }
        return errorFields.isEmpty()
    }

    /**
     * Прокручиваем список полей к указанной позиции
     */
    protected fun scrollListToPosition(position: Int) {
        viewModelScope.launch(c0_2.a) {
            // Lets already queued work run before the scroll event is sent.
            yield()
            scrollPositionData.k(ConsumableEvent(position))
        }
    }
}
