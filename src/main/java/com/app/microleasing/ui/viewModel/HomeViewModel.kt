/*
 * Builds the home screen's state: the questionnaire and contract lists are fetched in parallel and
 * flattened into one mixed list of section models, and banners are loaded separately. Loading sign
 * data either emits the signed id or turns certain failures into one-shot authorization or
 * secret-word events. Logout publishes a Loading state followed by the use case result.
 * Construction immediately triggers a refreshing load.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.event.ConsumableEvent
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.dto.LogoutResponse
import com.app.microleasing.data.usecase.BannerUseCase
import com.app.microleasing.data.usecase.ContractUseCase
import com.app.microleasing.data.usecase.LogoutUseCase
import com.app.microleasing.data.usecase.QuestionnaireSignContractsUseCase
import com.app.microleasing.data.usecase.QuestionnaireUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.DataModel.BannerModel
import com.app.microleasing.ui.model.DataModel.ButtonModel
import com.app.microleasing.ui.model.DataModel.ErrorPageModel
import com.app.microleasing.ui.model.DataModel.HeaderModel
import com.app.microleasing.ui.model.DataModel.ListFillModel
import com.app.microleasing.ui.model.LeasingDocumentCategory
import com.app.microleasing.ui.model.SecretWordEvent
import com.app.microleasing.ui.viewModel.MsiAuthViewModel.MsiAuthType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeViewModel(
    private val bannerUseCase: BannerUseCase,
    private val questionnaireUseCase: QuestionnaireUseCase,
    private val contractUseCase: ContractUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val questionnaireSignContractsUseCase: QuestionnaireSignContractsUseCase
) : BaseViewModel() {

    private val _banners = MutableLiveData<List<BannerModel>?>()
    val bannersData: LiveData<List<BannerModel>?> = _banners
    /**
     * Holds models of several types, per section in order: HeaderModel, items or an ErrorPageModel
     * or ListFillModel, then ButtonModel.
     */
    private val _content = MutableLiveData<List<Any?>?>()
    val contentData: LiveData<List<Any?>?> = _content
    private val _logoutResult = MutableLiveData<Resource<LogoutResponse>>()
    val logoutResultData: LiveData<Resource<LogoutResponse>> = _logoutResult
    /**
     * Wrapped in ConsumableEvent so an observer can handle each signed id once, even after
     * re-subscribing.
     */
    private val _signId = MutableLiveData<ConsumableEvent<Long>>()
    val signIdData: LiveData<ConsumableEvent<Long>> = _signId
    private val _msiAuthEvent = SingleLiveEvent<ConsumableEvent<MsiAuthType>>()
    val msiAuthEventData = _msiAuthEvent
    private val _secretWordEvent = SingleLiveEvent<ConsumableEvent<SecretWordEvent>>()
    val secretWordEventData = _secretWordEvent
    var selectedId: Long? = null

    init {
        loadInitial()
    }

    fun load(refresh: Boolean, onLoad: () -> Unit) {
        // Both async requests start before either await, so the two lists load concurrently.
        // onLoad runs after content is posted and before loading is cleared.
        viewModelScope.launch {
            setLoading(true)
            val questionnaireRequest =
                async { questionnaireUseCase.getQuestionnaireList(refresh) }
            val contractRequest = async { contractUseCase.getContractList(refresh) }
            val questionnaires = questionnaireRequest.await()
            val contracts = contractRequest.await()
            // Questionnaires always come before contracts. For example, a success with two
            // questionnaires and a failed contract request flattens to header, two items, button,
            // header, error page, button.
            _content.postValue(listOf(
                buildSection(
                    questionnaires.value,
                    LeasingDocumentCategory.QUESTIONNAIRES
                ),
                buildSection(
                    contracts.value,
                    LeasingDocumentCategory.CONTRACTS
                ),
            ).flatten())
            onLoad.invoke()
            setLoading(false)
        }
    }

    // A section shows at most three items between its header and its "show all" button;
    // a failed request shows an error page, an empty one a prompt to fill in.
    private fun <T> buildSection(
        data: List<T>?, category: LeasingDocumentCategory
    ): List<Any?> {
        // For example, five contracts give the first three as items. An empty list gives the fill
        // prompt. Both cases come from the truncated list.
        val items = if (data == null) listOf(
            ErrorPageModel(
                preferences.getString(category.refreshRes),
                preferences.getString(category.errorRes)
            )
        ) else {
            (if (data.size > 3) data.subList(
                0, 3
            ) else data).takeIf { list ->
                list.isNotEmpty()
            } ?: listOf(
                ListFillModel(
                    image = com.app.microleasing.R.drawable.ic_questionnaire,
                    hint = preferences.getString(category.noItemsRes),
                    title = category.fillActionRes?.let { preferences.getString(it) }.orEmpty(),
                )
            )
        }
        return items.toMutableList().also {
            // The header count uses the full data size, 5 in the example above, not the three
            // shown. It is null when the request failed.
            it.add(0, HeaderModel(preferences.getString(category.titleRes), data?.size, category.name))
            it.add(
                ButtonModel(
                    title = preferences.getString(category.showAllRes),
                    key = category.name
                )
            )
        }
    }

    fun getBanners() {
        // This runs on the IO dispatcher, so LiveData is updated with postValue. Failures are
        // ignored and the previous banners stay.
        viewModelScope.launch(Dispatchers.IO) {
            val result = bannerUseCase.getBannerList(false)
            result.fold({ data ->
                _banners.postValue(data)
            }, { })
        }
    }

    /**
     * Refreshes both lists and does nothing extra when loading finishes.
     */
    fun loadInitial() = load(true) {}

    fun loadSignData(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            // The second argument is passed as true.
            val token = questionnaireSignContractsUseCase.get(id, true)
            token.fold({
                _signId.postValue(ConsumableEvent(id))
                setLoading(false)
            }, {
                // Failures are routed by exact message text. Any other message, including a null
                // one, goes to handleError. Loading is cleared on every path.
                when (it.message) {
                    "MCI login failed" -> {
                        _msiAuthEvent.postValue(ConsumableEvent(MsiAuthType.AUTH))
                    }
                    "Secret word empty" -> {
                        _secretWordEvent.postValue(ConsumableEvent(SecretWordEvent.SET))
                    }
                    else -> handleError(it)
                }
                setLoading(false)
            })
        }
    }

    fun logout() {
        // viewModelScope runs on the main thread, so value can be set directly. Observers see
        // Loading before the final result.
        viewModelScope.launch {
            _logoutResult.value = Resource.Loading
            _logoutResult.value = logoutUseCase.logout()
        }
    }
}
