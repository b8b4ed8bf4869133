/*
 * Fetches company offices in a coroutine, publishes them grouped by city to officesByCity, and
 * clears the loading flag on success and failure alike.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.OfficesModel
import kotlinx.coroutines.launch

internal fun ContactsViewModel.loadAllOffices() {
    viewModelScope.launch {
        setLoading(true)
        contactsUseCase.getCompanyOfficesInfo(false).fold(
            onSuccess = { onOfficesLoaded(data = it) },
            onFail = { onOfficesError(error = it) }
        )
    }
}

private fun ContactsViewModel.onOfficesLoaded(data: OfficesModel) {
    // The stable sort moves only the Minsk pair to the front, and the other cities keep the map's
    // iteration order.
    officesByCity.value = data.officesByCity.map { city ->
        city.key to city.value
    }.sortedWith(MinskFirstComparator())
    setLoading(false)
}

private fun ContactsViewModel.onOfficesError(error: Throwable) {
    handleError(error)
    setLoading(false)
}
