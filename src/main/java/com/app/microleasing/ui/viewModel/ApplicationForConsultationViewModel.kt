/*
 * Exposes two independent requests: fetching an application and submitting an application form.
 * Each is launched in viewModelScope, and its Resource result is set on its own LiveData.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.usecase.ApplicationUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.DataModel
import kotlinx.coroutines.launch

class ApplicationForConsultationViewModel(private val applicationUseCase: ApplicationUseCase) : BaseViewModel() {

    private val applicationResult = SingleLiveEvent<Resource<DataModel.ApplicationModel>>()
    /**
     * Unlike the one-shot application event, this plain MutableLiveData keeps the last send
     * result, so an observer that subscribes again receives it again.
     */
    private val applicationFormResult = MutableLiveData<Resource<DataModel.ApplicationFormModel>>()

    val applicationLiveData = applicationResult
    val applicationFormLiveData = applicationFormResult

    fun getApplication() {
        viewModelScope.launch {
            applicationResult.setValue(applicationUseCase.getApplication(true))
        }
    }

    fun sendApplication(applicationFormModel: DataModel.ApplicationFormModel) {
        viewModelScope.launch {
            applicationFormResult.setValue(applicationUseCase.sendApplication(applicationFormModel))
        }
    }

}
