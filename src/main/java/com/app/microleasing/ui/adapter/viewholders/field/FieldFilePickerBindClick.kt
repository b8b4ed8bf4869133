/*
 * No-argument action that asks the holder's listener to open a file picker for the captured field,
 * and does nothing while the listener is null.
 */
package com.app.microleasing.ui.adapter.viewholders.field

import com.app.microleasing.ui.model.fields.FieldFilePicker

internal class FieldFilePickerBindClick(holder: FieldFilePickerViewHolder, fieldFilePicker: FieldFilePicker): () -> Unit {
    private val holder:FieldFilePickerViewHolder=holder
    private val fieldFilePicker:FieldFilePicker=fieldFilePicker


    override fun invoke() {
        holder.listener?.launchFilePicker(fieldFilePicker)
    }


}
