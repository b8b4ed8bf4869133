/*
 * Models a file attachment field whose value is a list of FileModel entries, constrained by
 * DocumentLimits and a FileContentType. Validation checks only the minimum file count, and only
 * when the field is required.
 */
package com.app.microleasing.ui.model.fields

import com.app.microleasing.ui.model.DocumentLimits
import com.app.microleasing.ui.model.FileContentType
import com.app.microleasing.ui.model.FileModel

data class FieldFilePicker(
    override var id: String,
    override var value: List<FileModel>?,
    override val defaultValue: List<FileModel> = emptyList(),
    var required: Boolean,
    override var title: CharSequence?,
    override var hint: CharSequence?,
    override var uniqueName: String?,
    var contentType: FileContentType,
    var description: String?,
    var limits: DocumentLimits
) : FieldModel<List<FileModel>?>(
    value = value,
    defaultValue = defaultValue,
    uniqueName = uniqueName,
    title = title,
    id = id
) {
    // Only uploaded files (Content) count towards the required minimum.
    override fun computeError(): FieldError? = when {
        // A null value counts as empty. For example, with minFiles 2, one Content entry and one
        // entry of another kind give a count of 1, so MIN_VALUE is returned.
        required && limits.minFiles > value.orEmpty().filterIsInstance<FileModel.Content>().size -> FieldError.MIN_VALUE
        else -> null
    }
}
