/*
 * Applies a radio choice. The argument must be the chosen key as a String. That key becomes the
 * group's value and marks the only checked entries, and then the field is cleared and the listener
 * notified.
 */
package com.app.microleasing.ui.adapter.viewholders.field

import com.app.microleasing.ui.model.fields.FieldRadioGroup

internal class FieldRadioGroupViewHolderSubscribeAction(holder: FieldRadioGroupViewHolder, group: FieldRadioGroup):Function1 <Any,Unit>{
    private val holder:FieldRadioGroupViewHolder=holder
    private val group:FieldRadioGroup=group


    override fun invoke(p1:Any) {
        val key=p1 as String
        group.value = key
        group.selections.forEach {
            it.checked = it.id == key
        }

        holder.clearField(group)
        holder.listener?.onFieldChanged(group)
    }


}
