package com.app.microleasing.ui.viewModel

import com.app.microleasing.ui.model.CheckedItem
import kotlin.comparisons.compareValues

// Orders checked items by id, highest first.
class CheckedItemOrderComparator : Comparator<CheckedItem> {

    override fun compare(o1: CheckedItem, o2: CheckedItem): Int {
        // Arguments are swapped so larger ids sort first; equal ids compare as 0.
        return compareValues(o2.id, o1.id)
    }

}
