/*
 * Loads product offers only when loadProductOffers is called, passing useNetwork, which defaults
 * to true, on to the use case.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.data.usecase.ProductOfferUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.ProductOffer
import kotlinx.coroutines.launch

class ProductOfferViewModel(
    private val productOfferUseCase: ProductOfferUseCase
) : BaseViewModel() {

    val productOffers = MutableLiveData<Resource<List<ProductOffer>>>()
    val productOffersLiveData = productOffers

    fun loadProductOffers(useNetwork: Boolean = true) {
        viewModelScope.launch {
            // No Loading state is emitted here; postValue hands the result to the main thread for
            // observers.
            productOffers.postValue(productOfferUseCase.getOffer(useNetwork))
        }
    }

}
