/*
 * Marks one horizontal selector card as the active choice. It first reports the item to the
 * holder's callback and then restyles every holder in the given list.
 */
package com.app.microleasing.ui.adapter.calculator

import androidx.core.content.ContextCompat
import com.app.microleasing.R

internal class SelectorHorizontalViewHolderSetActiveChoiceAction(holder: SelectorHorizontalViewHolder,item: Any,list: ArrayList<SelectorHorizontalViewHolder>): () -> Unit {
    private val holder:SelectorHorizontalViewHolder=holder
    private val item:Any=item
    private val list:ArrayList<SelectorHorizontalViewHolder> =list


    override fun invoke()  {
        holder.callback?.onItemClick(item)
        list.forEach {
            // Holders are matched by their bindings. The clicked one gets the selected circle and
            // green text, and every other one gets the unselected circle and grey text. If the
            // list lacks the holder, that holder is not restyled.
            if (it.viewBinding != holder.viewBinding) {
                it.viewBinding.title.background = ContextCompat.getDrawable(it.itemView.context, R.drawable.circle_unselected)
                it.viewBinding.title.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.grey_4))
            } else {
                holder.viewBinding.title.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle_selected)
                it.viewBinding.title.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.green))
            }
        }
    }


}
