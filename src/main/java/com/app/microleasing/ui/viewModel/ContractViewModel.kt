/*
 * Fetches contracts through the use case and publishes them to contracts, raising the loading flag
 * before the call and clearing it on either outcome.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.R
import com.app.microleasing.data.usecase.ContractUseCase
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.DataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContractViewModel(
    private val contractUseCase: ContractUseCase
) : BaseViewModel() {

    /**
     * Typed as List<Any> so contract items and an error-page item can travel in the same list.
     */
    private val contractsLiveData = MutableLiveData<List<Any>>()
    val contracts: LiveData<List<Any>>
        get() = contractsLiveData

    fun getContracts(isFullContract: Boolean) {
        // The main dispatcher is needed because LiveData.value may only be assigned on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)
            contractUseCase.getContractList(isFullContract).fold(
                onSuccess = {
                    contractsLiveData.value = it
                    setLoading(false)
                },
                onFail = {
                    contractsLiveData.value = listOf(
                        DataModel.ErrorPageModel(
                            hint = preferences.getString(R.string.refresh_page),
                            title = preferences.getString(R.string.error_get_contracts)
                        )
                    )
                    setLoading(false)
                }
            )
        }
    }
}
