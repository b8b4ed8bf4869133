/*
 * Holds a form's field list and drives its validation, highlighting and downloads for subclass
 * screens. setFields posts the list and getFields reads it back. validateFields checks the visible
 * fields, writes the failing ids to selectedIds and requests a scroll to the first one. Ticking a
 * checkbox whose link hasn't been viewed calls handleLink, which downloads the link file with the
 * field as payload. onDownloadComplete takes that payload back by id, marks the link viewed and
 * re-syncs its checkbox; file picker downloads end in the same callback.
 */
package com.app.microleasing.ui.viewModel.base

import android.app.DownloadManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.FileRequestState
import com.app.microleasing.ui.model.fields.FieldCheckBox
import com.app.microleasing.ui.model.fields.FieldFilePicker
import com.app.microleasing.ui.model.fields.FieldLink
import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.viewModel.BaseViewModel
import app.ui.event.ConsumableEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

abstract class BaseFieldViewModel : BaseViewModel() {

    protected val actionTextEvents = MutableLiveData<String>()
    /**
     * Public name for the same LiveData object, not a copy: subclasses write through the protected
     * field and observers read this one.
     */
    val actionText: MutableLiveData<String> = actionTextEvents

    protected val actionVisibleState = MutableLiveData(false)
    val actionVisible: MutableLiveData<Boolean> = actionVisibleState

    protected val screenTitle = MutableLiveData<String>()

    /**
     * getFields reads this value directly, so a list posted by setFields is seen only after the
     * main thread applies the post.
     */
    private val fieldsData = MutableLiveData<List<FieldModel<*>>>(emptyList())
    val fieldsLiveData: MutableLiveData<List<FieldModel<*>>> = fieldsData


    /**
     * Ids of the fields to highlight; every write replaces the whole list.
     */
    private val selectedIdsData = MutableLiveData<List<String>>()
    val selectedIds: MutableLiveData<List<String>> = selectedIdsData


    private val scrollPositionData = MutableLiveData<ConsumableEvent<Int>>()
    val scrollPosition: MutableLiveData<ConsumableEvent<Int>> = scrollPositionData

    /**
     * A link change re-syncs its checkbox. Its value becomes the linked field's viewed flag, or true
     * when the box has no link. The box is then re-validated and its id selected.
     */
    open fun onChangedField(field: FieldModel<*>) {
        when (field) {
            is FieldLink -> field.checkBox?.apply {
                value = link?.viewedLink ?: true
                validate()
                setSelectedIdArray(id)
            }
            is FieldCheckBox -> {
                // A checkbox with an unviewed link starts that link's download instead; the box is
                // re-synced in onDownloadComplete once the download succeeds.
                field.link?.let {
                    if (!it.viewedLink) {
                        handleLink(it, null)
                    }
                }
            }
        }
    }


    /**
     * Only a FieldLink acts: loading turns on and the file is downloaded with the field as
     * payload. A null or any other field does nothing.
     */
    open fun handleLink(field: FieldModel<*>?, value: String?) {
        when (field) {
            is FieldLink -> {
                setLoading(true)
                val fileUrl: String = field.link.orEmpty()
                // The file name is the text after the last slash, e.g. "docs/terms.pdf" gives
                // "terms.pdf".
                downloadFile(
                    url = fileUrl,
                    fileName = fileUrl.split("/").last(),
                    field,
                    true
                )
            }
        }
    }

    protected open fun onInit() {}

    // The action button: a step whose visible fields all pass goes on to onInit.
    fun onActionClicked() {
        if (validateFields()) onInit()
    }

    open fun onFilePicked(field: FieldFilePicker, file: FileModel) {}

    open fun onFileAttached(field: FieldFilePicker, file: FileModel) {}

    override fun onDownloadComplete(downloadId: Long, status: Int, uri: Uri?) {
        // remove means each download id is handled at most once; an id with no payload skips both
        // branches and only turns loading off.
        when (val payload: Any? = pendingPayloads.remove(downloadId)) {
            is FieldFilePicker -> {
                payload.value.orEmpty()
                    .filterIsInstance<FileModel.Content>()
                    .firstOrNull { it.downloadId == downloadId }
                    ?.let { file ->
                        file.state = if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            FileRequestState.LOADED
                        } else {
                            FileRequestState.ERROR
                        }
                        file.uri = uri
                        setSelectedIdArray(payload.id)
                    }
            }
            is FieldLink -> {
                super.onDownloadComplete(downloadId, status, uri)
                // On failure the link stays unviewed and its checkbox is unchanged. On success
                // onChangedField sets the box to true, and the uri is then posted.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    payload.viewedLink = true
                    onChangedField(payload)
                    download.postValue(ConsumableEvent(uri))
                }
            }
        }
        setLoading(false)
    }

    protected fun setFields(fields: List<FieldModel<*>>) {
        fieldsData.postValue(fields)
    }

    protected fun setActionVisible(visible: Boolean) {
        actionVisibleState.postValue(visible)
    }

    fun setSelectedIds(list: List<String>) {
        // A fresh ArrayList keeps later changes to the caller's list from reaching observers;
        // setValue must run on the main thread.
        selectedIdsData.value = ArrayList(list)
    }

    protected fun setSelectedIdArray(vararg args: String) {
        setSelectedIds(args.toList())
    }

    protected fun getFields(): List<FieldModel<*>> {
        return fieldsData.value ?: emptyList()
    }

    protected open fun validateFields(): Boolean {
        // Hidden fields lose stale errors first. Example: [A hidden, B valid, C invalid] selects
        // ["C"], scrolls to index 2 of the full list and returns false.
        getFields()
            .filterNot { it.visible }
            .forEach { it.error = null }

        val visibleFields = getFields()
            .filter { it.visible }
        visibleFields.forEach { it.validate() }
        val errorFields = visibleFields.filter { it.error != null }
        if (errorFields.isNotEmpty()) {
            setSelectedIds(errorFields.map { it.id })
            scrollListToPosition(getFields().indexOf(errorFields.first()))
        }
        return errorFields.isEmpty()
    }

    /**
     * Прокручиваем список полей к указанной позиции
     */
    protected fun scrollListToPosition(position: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            // yield lets other coroutines run before the position is posted to the main thread.
            yield()
            scrollPositionData.postValue(ConsumableEvent(position))
        }
    }
}
