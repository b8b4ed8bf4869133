/*
 * Hosts a nested selector list. Its adapter is created lazily on first access using this holder's
 * callback, and replaceItems swaps the whole contents of whichever adapter it is passed for the
 * new input.
 */
package com.app.microleasing.ui.adapter.calculator

import adapters.SelectorAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.databinding.ItemRecyclerBinding
import listeners.AdapterListener

class SelectorViewHolder(val viewBinding: ItemRecyclerBinding, val callback: AdapterListener?) : RecyclerView.ViewHolder(viewBinding.root) {

    val adapter: SelectorAdapter by lazy { SelectorAdapter(callback) }


    fun replaceItems(adapter: SelectorAdapter, input: List<Any>) {
        adapter.items.run {
            clear()
            addAll(input)
        }
    }


}
