/*
 * Backs a questionnaire screen for one fixed order by calling use cases on the IO dispatcher and
 * publishing the results through LiveData. Agreement results go to agreement, and a successful SMS
 * request becomes a one-shot event on smsRequest. A successful signature triggers a requisites
 * fetch whose result goes to requisitesInfo.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.event.ConsumableEvent
import com.app.microleasing.data.usecase.GetOrderSmsUseCase
import com.app.microleasing.data.usecase.QuestionnaireGraphicAgreementUseCase
import com.app.microleasing.data.usecase.QuestionnaireRequisitesInfoUseCase
import com.app.microleasing.data.usecase.QuestionnaireSignUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.QuestionnaireRequisitesInfo
import com.app.microleasing.ui.model.QuestionnaireSign
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuestionnaireDetailsShareViewModel(
	private val orderId: Long,
	private val graphicAgreementUseCase: QuestionnaireGraphicAgreementUseCase,
	private val questionnaireSignUseCase: QuestionnaireSignUseCase,
	private val questionnaireRequisitesInfoUseCase: QuestionnaireRequisitesInfoUseCase,
	private val getOrderSmsUseCase: GetOrderSmsUseCase
) : BaseFieldViewModel() {

	val agreed: LiveData<ConsumableEvent<Unit>>
		get() = mutableAgreed
	val mutableAgreed = MutableLiveData<ConsumableEvent<Unit>>()
	val agreement: LiveData<Resource<Unit>>
		get() = mutableAgreement
	private val mutableAgreement = MutableLiveData<Resource<Unit>>()
	val requisitesInfo: LiveData<Resource<QuestionnaireRequisitesInfo>>
		get() = mutableRequisitesInfo
	private val mutableRequisitesInfo = MutableLiveData<Resource<QuestionnaireRequisitesInfo>>()

	val smsRequest: LiveData<ConsumableEvent<Pair<Long, String>>>
		get() = mutableSmsRequest
	private val mutableSmsRequest = MutableLiveData<ConsumableEvent<Pair<Long, String>>>()

	/**
	 * Unlike the other methods, this does not toggle loading or call handleError: the returned
	 * Resource, success or failure, is posted to agreement as is.
	 */
	fun agreeQuestionnaire(q: String? = null) {
		viewModelScope.launch(Dispatchers.IO) {
			// postValue is used because this runs on an IO thread, where setValue is not allowed.
			mutableAgreement.postValue(graphicAgreementUseCase.agree(orderId, q))
		}
	}

	fun requestConfirmSms() {
		viewModelScope.launch(Dispatchers.IO) {
			setLoading(true)
			getOrderSmsUseCase.getSms(
				orderId
			).fold({
				// The event pairs the order id with the phone number from storage, or an empty
				// string if none is stored.
				mutableSmsRequest.postValue(ConsumableEvent(Pair(orderId, storage.get("userPhoneNumber") ?: "")))
				setLoading(false)
			}, {
				// On failure nothing is posted to smsRequest, so observers get no event.
				handleError(it)
				setLoading(false)
			})
		}
	}

	fun signQuestionnaire(p: String) {
		viewModelScope.launch(Dispatchers.IO) {
			setLoading(true)
			val result = questionnaireSignUseCase.sign(orderId, QuestionnaireSign(p))
			result.fold({
				// Requisites are fetched only after a successful signature, and loading stays on
				// until this second call returns.
				mutableRequisitesInfo.postValue(questionnaireRequisitesInfoUseCase.getRequisitesInfo(orderId))
				setLoading(false)
			}, {
				handleError(it)
				setLoading(false)
			})
		}
	}
}
