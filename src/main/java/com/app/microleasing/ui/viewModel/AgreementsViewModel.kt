/*
 * Loads the agreement content and the consent field list one after the other inside
 * viewModelScope, then merges them into a single AgreementModel that is published through a
 * one-shot event. A Success is emitted only when both requests succeed. Otherwise the error of a
 * failed request is forwarded, and a consents failure takes precedence.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.usecase.AgreementContentUseCase
import com.app.microleasing.data.usecase.ConsentsUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.agreement.AgreementModel
import kotlinx.coroutines.launch

class AgreementsViewModel(private val agreementContentUseCase: AgreementContentUseCase, val consentsUseCase: ConsentsUseCase) : BaseViewModel() {

    lateinit var agreementModel: AgreementModel
    private val agreementResult = SingleLiveEvent<Resource<AgreementModel>>()

    val agreementLiveData = agreementResult

    fun getAgreementContent() {
        viewModelScope.launch {
            agreementResult.postValue(Resource.Loading)
            val agreementResource = agreementContentUseCase.getAgreementContent(false)
            // Requested only after the agreement call returns, because both calls are awaited in
            // order within the same coroutine.
            val consentsResource = consentsUseCase.getConsentFieldList(true)
            val result: Resource<AgreementModel> = if (consentsResource is Resource.Success && agreementResource is Resource.Success) {
                val fields = consentsResource.value ?: emptyList()
                val organization = agreementResource.value?.organization
                // Missing organization data falls back to empty strings, so the model is still
                // built when the agreement value or its organization is null.
                val activityText = organization?.beforeGoal ?: ""
                val organizationLabel = organization?.afterGoal ?: ""
                val organizationTitle = organization?.title ?: ""
                agreementModel = AgreementModel(fields, activityText, organizationLabel, organizationTitle)
                Resource.Success(agreementModel)
            } else {
                // Report the error of whichever request failed
                val failed = if (consentsResource is Resource.Fail) consentsResource else agreementResource as Resource.Fail
                Resource.Fail(failed.error)
            }
            agreementResult.setValue(result)
        }
    }

}
