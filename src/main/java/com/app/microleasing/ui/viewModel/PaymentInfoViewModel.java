/*
 * Starts loading payment information as soon as it is built and exposes the result, wrapped in a
 * Resource, as a single-delivery event. The two event fields are one object under two names. The
 * loading task receives this instance only after the use case has been stored.
 */
package com.app.microleasing.ui.viewModel;

import com.app.microleasing.common.SingleLiveEvent;
import com.app.microleasing.data.usecase.PaymentInfoUseCase;
import com.app.microleasing.model.Resource;
import com.app.microleasing.ui.model.ArticleModel;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;

public final class PaymentInfoViewModel extends BaseViewModel {
    public final PaymentInfoUseCase paymentInfoUseCase;
    public final SingleLiveEvent<Resource<ArticleModel>> paymentInfoEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Resource<ArticleModel>> paymentInfoLiveData = paymentInfoEvent;

    public PaymentInfoViewModel(PaymentInfoUseCase paymentInfoUseCase) {
        super();
        this.paymentInfoUseCase = paymentInfoUseCase;

        getPaymentInfo();
    }

    private void getPaymentInfo() {
        g_2.X(e_2.E(this), null, new PaymentInfoViewModel$getPaymentInfo$1(this, null), 3);
    }
}
