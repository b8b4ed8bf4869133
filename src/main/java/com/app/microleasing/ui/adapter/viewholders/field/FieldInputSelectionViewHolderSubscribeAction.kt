/*
 * Applies a choice made for a selection field. It shows the choice's title in the input, stores
 * its id as the field value and leaves only matching entries checked, then clears the field and
 * notifies the listener.
 */
package com.app.microleasing.ui.adapter.viewholders.field

import app.binding.InputFrameBinding
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.fields.FieldSelection

internal class FieldInputSelectionViewHolderSubscribeAction(holder: FieldInputSelectionViewHolder, selection: FieldSelection):Function1 <Any,Unit>{
    private val holder:FieldInputSelectionViewHolder=holder
    private val selection:FieldSelection=selection


    override fun invoke(p1:Any)  {
        val choice=p1 as CheckedItem
        (holder.binding as InputFrameBinding).input.text = choice.title
        selection.value = choice.id
        selection.selections.forEach {
            it.checked = it.id == choice.id
        }
        holder.clearField(selection)
        holder.listener?.onFieldChanged(selection)
    }


}
