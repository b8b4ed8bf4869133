/*
 * Five callbacks: two report field changes, two handle file picking for a FieldFilePicker, one
 * asks for an option dialog.
 */
package listeners

import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.fields.FieldFilePicker
import com.app.microleasing.ui.model.fields.FieldModel

/**
 * What the field rows report to the screen that shows them.
 */
interface FieldEventListener {
    fun onFieldChanged(field: FieldModel<*>)

    fun onFieldValueChanged(field: Any, newValue: String?)

    fun onFileAdded(field: FieldFilePicker, newValue: FileModel)

    fun launchFilePicker(field: FieldFilePicker)

    /**
     * onSelected takes the item chosen from data.
     */
    fun showSelectDialog(field: FieldModel<*>, data: List<CheckedItem>, onSelected: ((CheckedItem) -> Unit))
}
