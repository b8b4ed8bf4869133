/*
 * Callback for a chosen file that passes the selected file, together with the captured field, to
 * the holder's listener.
 */
package com.app.microleasing.ui.adapter.viewholders.field

import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.fields.FieldFilePicker

internal class FieldFilePickerBindSelect(holder: FieldFilePickerViewHolder, fieldFilePicker: FieldFilePicker): (Any?)-> Unit {
    private val holder:FieldFilePickerViewHolder=holder
    private val fieldFilePicker:FieldFilePicker=fieldFilePicker


    override fun invoke(p1:Any?) {
        // A null argument, or one that is not a FileModel, makes this cast throw before the
        // listener is reached.
        val file = p1 as FileModel
        holder.listener?.onFileAdded(fieldFilePicker, file)
    }


}
