package com.app.microleasing.ui.viewModel

import com.app.microleasing.ui.model.OfficesModel

// Orders the city entries so that Minsk comes before all other cities.
class MinskFirstComparator : Comparator<Pair<String, List<OfficesModel.OfficeInfo>>> {
    /**
     * Arguments are swapped so a Minsk match sorts first, since false < true. All other cities
     * compare equal, and the stable sortedWith keeps their map order.
     */
    override fun compare(left: Pair<String, List<OfficesModel.OfficeInfo>>, right: Pair<String, List<OfficesModel.OfficeInfo>>) =
        compareValues(right.first == "Минск", left.first == "Минск")
}
