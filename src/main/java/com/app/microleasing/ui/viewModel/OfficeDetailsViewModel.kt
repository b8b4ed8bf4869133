/*
 * Loads the offices of the city given at construction as soon as the view model is created and
 * exposes them as one flat list; failures go to handleError instead of the list.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.data.usecase.ContactsUseCase
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.OfficesModel
import kotlinx.coroutines.launch

class OfficeDetailsViewModel(
    private val cityName: String,
    private val contactsUseCase: ContactsUseCase
) : BaseViewModel() {

    val offices = MutableLiveData<List<OfficesModel.OfficeInfo>>()
    /**
     * Alias of offices, the same LiveData instance.
     */
    val officesLiveData = offices

    init {
        getInfoByCity()
    }

    fun getInfoByCity() {
        viewModelScope.launch {
            // The loading flag is cleared in both fold branches, so it is reset whether the
            // request succeeds or fails.
            setLoading(true)
            val result = contactsUseCase.getCompanyOfficesInfoByCity(cityName)
            result.fold(
                onSuccess = { info ->
                    // all offices of every group merged into a single list
                    offices.postValue(info.officesByCity.values.toList().flatten())
                    setLoading(false)
                },
                onFail = { error ->
                    handleError(error)
                    setLoading(false)
                }
            )
        }
    }
}
