/*
 * Holds one horizontal selector card. Clicking its title runs a filter click listener built from
 * this holder, the item, the list of sibling holders and the value 0.
 */
package com.app.microleasing.ui.adapter.calculator

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import listeners.AdapterListener
import app.forms.ThrottledAction

class SelectorHorizontalViewHolder(val viewBinding: CardBinding, val callback: AdapterListener?, val codeThrottle: ThrottledAction) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindClickListener(item: Any, data: ArrayList<SelectorHorizontalViewHolder>) =
        viewBinding.title.setOnClickListener(FilterClickListener(this, item, data, 0))


}
