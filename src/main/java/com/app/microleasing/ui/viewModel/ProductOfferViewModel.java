/*
 * Holds product offers wrapped in a Resource. Unlike the screens that load in their constructor,
 * it loads nothing on creation: callers must invoke getProductOffers to fill the holder.
 */
package com.app.microleasing.ui.viewModel;

import androidx.lifecycle.s_2;

import com.app.microleasing.data.usecase.ProductOfferUseCase;
import com.app.microleasing.model.Resource;
import com.app.microleasing.ui.model.ProductOffer;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;

import java.util.List;

public final class ProductOfferViewModel extends BaseViewModel {
    public final ProductOfferUseCase productOfferUseCase;
    public final s_2<Resource<List<ProductOffer>>> productOffers = new s_2<>();
    /**
     * Same object as productOffers under a second name.
     */
    public final s_2<Resource<List<ProductOffer>>> productOffersLiveData = productOffers;

    public ProductOfferViewModel(ProductOfferUseCase productOfferUseCase) {
        super();
        this.productOfferUseCase = productOfferUseCase;
    }

    /**
     * Each call builds a new task object from this instance and the flag true.
     */
    public final void getProductOffers() {
        g_2.X(e_2.E(this), null, new ProductOfferViewModel$getProductOffer$1(this, true, null), 3);
    }
}
