/*
 * Loads the questionnaire list through a use case, keeps the unfiltered result and publishes
 * either a status-filtered list or a single error-page item to observers. It also requests signing
 * data for a contract and turns the outcome into one-shot events for navigation, MSI authorisation
 * or setting a secret word. Every request runs on the main dispatcher in viewModelScope, sets
 * loading on before the call and clears it in both the success and the failure branch.
 * Constructing the view model starts a refreshing load at once. The filter is applied only when a
 * load finishes, so changing it alone does not update questionnaires.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.event.ConsumableEvent
import com.app.microleasing.R
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.usecase.QuestionnaireSignContractsUseCase
import com.app.microleasing.data.usecase.QuestionnaireUseCase
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.DataModel
import com.app.microleasing.ui.model.QuestionnaireFilter
import com.app.microleasing.ui.model.SecretWordEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

typealias ActionCallback = () -> Unit

class QuestionnaireViewModel(
    private val questionnaireUseCase: QuestionnaireUseCase,
    private val questionnaireSignContractsUseCase: QuestionnaireSignContractsUseCase
) : BaseViewModel() {
    /**
     * Holds either QuestionnaireModel items or a single ErrorPageModel, which is why the element
     * type is Any.
     */
    private val mutableQuestionnaires: MutableLiveData<List<Any>> = MutableLiveData()
    val questionnaires = mutableQuestionnaires as LiveData<List<Any>>

    @JvmField
    val mutableCheckedItems: MutableLiveData<ConsumableEvent<List<CheckedItem>>> =
        MutableLiveData()
    val checkedItems = mutableCheckedItems as LiveData<ConsumableEvent<List<CheckedItem>>>

    private val mutableSignedContractId = MutableLiveData<ConsumableEvent<Long>>()
    val signedContractId = mutableSignedContractId as LiveData<ConsumableEvent<Long>>

    private val mutableMsiAuthEvent: SingleLiveEvent<ConsumableEvent<MsiAuthViewModel.MsiAuthType>> =
        SingleLiveEvent()
    val msiAuthEvent = mutableMsiAuthEvent as SingleLiveEvent<ConsumableEvent<MsiAuthViewModel.MsiAuthType>>
    private val mutableSecretWordEvent: SingleLiveEvent<ConsumableEvent<SecretWordEvent>> =
        SingleLiveEvent()
    val secretWordEvent = mutableSecretWordEvent as SingleLiveEvent<ConsumableEvent<SecretWordEvent>>

    var selectedId: Long? = null
    @JvmField
    var questionnaireModels: List<DataModel.QuestionnaireModel> = emptyList()
    @JvmField
    var filter = QuestionnaireFilter()

    init {
        // Passing true asks the use case to refresh on the first load.
        getQuestionnaires(true)
    }

    /**
     * onComplete runs after the list is published and before loading is cleared, on success and on
     * failure alike.
     */
    fun getQuestionnaires(refresh: Boolean, onComplete: ActionCallback? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)
            questionnaireUseCase.getQuestionnaireList(refresh).fold({ response ->
                questionnaireModels = response
                mutableQuestionnaires.value = response.filterBy(filter)

                onComplete?.invoke()
                setLoading(false)
            }, {
                // On failure the visible list is replaced by one error item built from string
                // resources.
                mutableQuestionnaires.value = listOf(
                    DataModel.ErrorPageModel(
                        hint = preferences.getString(R.string.refresh_page),
                        title = preferences.getString(R.string.error_get_questionnaires)
                    )
                )
                onComplete?.invoke()
                setLoading(false)
            })
        }
    }

    /**
     * Behaves like getQuestionnaires(true, onComplete), with the refresh flag fixed to true.
     */
    fun refreshQuestionnaires(onComplete: ActionCallback?) {
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)
            questionnaireUseCase.getQuestionnaireList(true).fold({ response ->
                questionnaireModels = response
                mutableQuestionnaires.value = response.filterBy(filter)

                onComplete?.invoke()
                setLoading(false)
            }, {
                mutableQuestionnaires.value = listOf(
                    DataModel.ErrorPageModel(
                        hint = preferences.getString(R.string.refresh_page),
                        title = preferences.getString(R.string.error_get_questionnaires)
                    )
                )
                onComplete?.invoke()
                setLoading(false)
            })
        }
    }

    fun loadSignData(id: Long){
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)

            // On success only the requested id is emitted, wrapped in ConsumableEvent so an
            // observer handles it once; the returned data is not used here.
            questionnaireSignContractsUseCase.get(id, true).fold({
                mutableSignedContractId.value = ConsumableEvent(id)

                setLoading(false)
            },{
                // Matches exact message texts; any other message, including a null one, goes to
                // handleError.
                when (it.message) {
                    "MCI login failed" -> {
                        mutableMsiAuthEvent.value = ConsumableEvent(MsiAuthViewModel.MsiAuthType.AUTH)
                    }
                    "Secret word empty" -> {
                        mutableSecretWordEvent.value = ConsumableEvent(SecretWordEvent.SET)
                    }
                    else -> {
                        handleError(it)
                    }
                }

                setLoading(false)
            })
        }
    }

    // An empty filter status keeps every questionnaire.
    private fun List<DataModel.QuestionnaireModel>.filterBy(filter: QuestionnaireFilter): List<Any> {
        // For example, with filter status "A" and models whose statuses are A, B, A, the result is
        // the two A models in their original order.
        return this.filter { filter.status.isNullOrEmpty() || it.status == filter.status }
    }
}
