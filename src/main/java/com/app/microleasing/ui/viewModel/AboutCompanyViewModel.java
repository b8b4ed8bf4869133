/*
 * Loads company article data as soon as the view model is built and exposes the result through a
 * single-delivery event. The constructor stores the use case and then launches a coroutine in the
 * view model's scope that runs a CompanyInfoLoader built from this instance. Field initializers
 * have already run at that point, so the event field exists when loading starts.
 */
package com.app.microleasing.ui.viewModel;

import com.app.microleasing.common.SingleLiveEvent;
import com.app.microleasing.data.dto.ArticleResponse;
import com.app.microleasing.data.usecase.AboutCompanyUseCase;
import com.app.microleasing.model.Resource;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AboutCompanyViewModel extends BaseViewModel {
    public final AboutCompanyUseCase aboutCompanyUseCase;
    public final SingleLiveEvent<Resource<ArticleResponse>> articleEvent = new SingleLiveEvent<>();
    /**
     * Same object as articleEvent, so observers of either name see the same values.
     */
    public final SingleLiveEvent<Resource<ArticleResponse>> articleLiveData = articleEvent;

    public AboutCompanyViewModel(AboutCompanyUseCase aboutCompanyUseCase) {
        super();
        this.aboutCompanyUseCase = aboutCompanyUseCase;

        getCompanyInfo();
    }

    private void getCompanyInfo() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CompanyInfoLoader(this).run(continuation));
    }
}
