/*
 * Runs a five-step online leasing questionnaire: it gets or reuses an order id, loads each step's
 * fields from the server, adjusts them for display, and posts each step's answers back.
 * loadOrCreateQuestionnaire picks the resume step from fillState, loads every step up to it at
 * once, and only then navigates. onInit sends the current step's fields to that step's post. A
 * saved step loads the next one, except step 3, which emits the order id, and step 4, which first
 * asks for the signing SMS. onChangedField recomputes which dependent fields are visible and
 * redraws them by id, and the payloads map carries server limits from loadStepData into
 * prepareFields.
 */
package com.app.microleasing.ui.viewModel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.event.ConsumableEvent

import com.app.microleasing.R
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.usecase.DeleteOrderFileUseCase
import com.app.microleasing.data.usecase.GetCarMarkUseCase
import com.app.microleasing.data.usecase.GetOrderAdditionallyUseCase
import com.app.microleasing.data.usecase.GetOrderAgreementUseCase
import com.app.microleasing.data.usecase.GetOrderClientUseCase
import com.app.microleasing.data.usecase.GetOrderSmsUseCase
import com.app.microleasing.data.usecase.GetOrderSubjectUseCase
import com.app.microleasing.data.usecase.OrderConditionsUseCase
import com.app.microleasing.data.usecase.OrderConfirmationUseCase
import com.app.microleasing.data.usecase.OrderOnlineUseCase
import com.app.microleasing.data.usecase.QuestionnaireUseCase
import com.app.microleasing.data.usecase.SecretWordUseCase
import com.app.microleasing.data.usecase.SetOrderAdditionallyUseCase
import com.app.microleasing.data.usecase.SetOrderAgreementUseCase
import com.app.microleasing.data.usecase.SetOrderClientUseCase
import com.app.microleasing.data.usecase.SetOrderConditionsUseCase
import com.app.microleasing.data.usecase.SetOrderSubjectUseCase
import com.app.microleasing.data.usecase.UploadOrderFileUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.CarMark
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.DocumentType
import com.app.microleasing.ui.model.FileModel
import com.app.microleasing.ui.model.FileRequestState
import com.app.microleasing.ui.model.LeasingLocation
import com.app.microleasing.ui.model.MaritalStatus
import com.app.microleasing.ui.model.OrderAdditionally
import com.app.microleasing.ui.model.OrderAgreement
import com.app.microleasing.ui.model.OrderClientModel
import com.app.microleasing.ui.model.OrderConditions
import com.app.microleasing.ui.model.OrderOnlineModel
import com.app.microleasing.ui.model.OrderSubject
import com.app.microleasing.ui.model.OrderSubjectType
import com.app.microleasing.ui.model.QuestionnaireFillState
import com.app.microleasing.ui.model.QuestionnaireStep
import com.app.microleasing.ui.model.SecretWordEvent
import com.app.microleasing.ui.model.SellerType
import com.app.microleasing.ui.model.SetOrderAdditionally
import com.app.microleasing.ui.model.SetOrderAgreement
import com.app.microleasing.ui.model.SetOrderClientModel
import com.app.microleasing.ui.model.SetOrderConditions
import com.app.microleasing.ui.model.SetOrderSubject
import com.app.microleasing.ui.model.UploadFileModel
import com.app.microleasing.ui.model.fields.FieldCheckBox
import com.app.microleasing.ui.model.fields.FieldFilePicker
import com.app.microleasing.ui.model.fields.FieldHeader
import com.app.microleasing.ui.model.fields.FieldHint
import com.app.microleasing.ui.model.fields.FieldInput
import com.app.microleasing.ui.model.fields.FieldInputType
import com.app.microleasing.ui.model.fields.FieldLink
import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.model.fields.FieldNewPhone
import com.app.microleasing.ui.model.fields.FieldRadioGroup
import com.app.microleasing.ui.model.fields.FieldSelection
import com.app.microleasing.ui.model.fields.FieldStep

import com.bumptech.glide.FieldHelpers
import com.bumptech.glide.asCheckBox
import com.bumptech.glide.asInput
import com.bumptech.glide.asRadioGroup
import com.bumptech.glide.asSelection
import com.bumptech.glide.checkedItem
import com.bumptech.glide.checkedRadioItem
import com.bumptech.glide.checkedSelectionItem
import com.bumptech.glide.findField
import com.bumptech.glide.phoneDigits
import com.bumptech.glide.toDoubleValue
import com.bumptech.glide.toIntValue
import com.bumptech.glide.toText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.koin.core.component.get

import retrofit2.Retrofit

import ui.StepperViewModel

import java.util.Calendar
import java.util.UUID

/**
 * orderId and fillState are vars. An orderId of 0 means no order exists yet, and
 * loadOrCreateQuestionnaire replaces it with the id the server returns. Every use case is called
 * from a coroutine on Dispatchers.IO, and UI-side changes are wrapped in withMainContext. Step
 * indexes 0 to 4 must mean the same step in loadStep, loadStepData, prepareFields, onInit and
 * getTitle.
 */
class DocumentOnlineViewModel constructor(private var orderId: Long,
                                          private var fillState: QuestionnaireFillState,
                                          private val orderOnlineUseCase: OrderOnlineUseCase,
                                          private val setOrderOnlineUseCase: SetOrderClientUseCase,
                                          private val questionnaireUseCase: QuestionnaireUseCase,
                                          private val orderClientUseCase: GetOrderClientUseCase,
                                          private val getOrderConditionsUseCase: OrderConditionsUseCase,
                                          private val postOrderConditionsUseCase: SetOrderConditionsUseCase,
                                          private val getOrderSubjectUseCase: GetOrderSubjectUseCase,
                                          private val postOrderSubjectUseCase: SetOrderSubjectUseCase,
                                          private val getOrderAdditionallyUseCase: GetOrderAdditionallyUseCase,
                                          private val postOrderAdditionallyUseCase: SetOrderAdditionallyUseCase,
                                          private val getOrderAgreementUseCase: GetOrderAgreementUseCase,
                                          private val postOrderAgreementUseCase: SetOrderAgreementUseCase,
                                          private val getCarMarkUseCase: GetCarMarkUseCase,
                                          private val uploadOrderFileUseCase: UploadOrderFileUseCase,
                                          private val deleteOrderFileUseCase: DeleteOrderFileUseCase,
                                          secretWordUseCase: SecretWordUseCase,
                                          private val getOrderSmsUseCase: GetOrderSmsUseCase,
                                          private val orderConfirmationUseCase: OrderConfirmationUseCase,
) : StepperViewModel() {

    // Posted with AUTH when order creation or a step load fails with exactly MCI_AUTH_ERROR. After
    // sign-in, onAuthCompleted requests the order again from the start.
    private val _msiAuthEvents = SingleLiveEvent<ConsumableEvent<MsiAuthViewModel.MsiAuthType>>()
    val msiAuthEvents = _msiAuthEvents

    // Posted with SET only when order creation fails with exactly SECRET_WORD_ERROR. A step load
    // that fails with the same message goes to handleError instead, because handleStepError does
    // not check for it.
    private val _secretWordEvents = SingleLiveEvent<ConsumableEvent<SecretWordEvent>>()
    val secretWordEvents = _secretWordEvents

    // Carries the order id and the phone saved under "userPhoneNumber", or an empty string when
    // none is stored. fillPhone is the only place it is posted.
    private val _phoneNumberEvents = SingleLiveEvent<Pair<Long, String>>()
    val phoneNumberEvents = _phoneNumberEvents

    private val _fillStateEvents = SingleLiveEvent<ConsumableEvent<Long>>()

    // Emits the order id in two cases: after step 3 is saved, or when the resume finishes for an
    // order whose fillState is ADDITIONAL_FILLED.
    private val _orderIdEvents = SingleLiveEvent<ConsumableEvent<Long>>()
    val orderIdEvents = _orderIdEvents

    // Receives the result of the confirmation request exactly as returned, success or failure.
    // Unlike the other requests, a failure here does not go through handleError.
    private val _resourceEvents = SingleLiveEvent<Resource<String>>()
    val resourceEvents = _resourceEvents

    // Posted with the picker and the file model that was passed to uploadFile, only when the
    // upload fails. This is a plain MutableLiveData rather than a SingleLiveEvent, so it keeps its
    // last value and hands it to each new observer.
    private val _fileUploadEvents = MutableLiveData<ConsumableEvent<Pair<FieldFilePicker, FileModel>>>()
    val fileUploadEvents = _fileUploadEvents

    // Posted with the picker and the file that was asked for, only when the delete request fails.
    // Like the upload events, it is a plain MutableLiveData that keeps its last value.
    private val _fileDeleteEvents = MutableLiveData<ConsumableEvent<Pair<FieldFilePicker, FileModel>>>()
    val fileDeleteEvents = _fileDeleteEvents

    // The result of asking the server to send the signing SMS; its success opens the code entry.
    private val _defaultEvent = SingleLiveEvent<Resource<Unit>>()
    val defaultEvent = _defaultEvent

    // loadStepData fills this from the step data: the month and prepaid limits for step 1 and the
    // insurance years for step 2. prepareFields reads it. The keys, including the "paylaod"
    // spelling, must match in both places. The values stay between loads and are overwritten on
    // each fetch of the same step.
    private var payloads = HashMap<String, Any>()

    init {
        // Construction sets the title and starts the request at once, so a view model built with
        // orderId 0 asks the server to create an order straight away.
        screenTitle.postValue(preferences.getString(R.string.questionnaire))

        loadOrCreateQuestionnaire()
    }

    // Shows step index 4, the agreement. If that step already has fields, they are refreshed.
    // Otherwise it is fetched. Because showLoading is true, loadStep navigates to the step and
    // clears loading. onSecretWordSaved calls this.
    fun loadAgreement() {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            loadStep(index = 4, showLoading = true)
        }
    }

    // A nonzero orderId is wrapped in a Success without any request, so only orderId 0 calls
    // getOrderOnlineId. On success, the questionnaire list is requested, the step list is rebuilt,
    // and the steps up to the resume point are loaded. On failure, one of the two known messages
    // sends the matching event.
    private fun loadOrCreateQuestionnaire() {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            setActionVisible(false)
            val result = if (orderId != 0L) {
                Resource.Success(OrderOnlineModel(orderId))
            } else orderOnlineUseCase.getOrderOnlineId(true)
            when (result) {
                is Resource.Success -> {
                    // A null id from the server is stored as 0, so a later call to this method
                    // would ask for a new order again.
                    orderId = result.value.id ?: 0L
                    // The result of getQuestionnaireList is not used here. The call only has to
                    // finish before the steps are built.
                    questionnaireUseCase.getQuestionnaireList(true)
                    // The five steps are rebuilt on every call, including after onAuthCompleted,
                    // before any of their fields are loaded.
                    createSteps()
                }
                is Resource.Fail -> {
                    // The message is compared by exact string equality with the companion
                    // constants. Any other failure goes to handleError. If the failure carries no
                    // Throwable, one is built from the message.
                    when (val errorMessage = result.errorMessage) {
                        MCI_AUTH_ERROR -> {
                            _msiAuthEvents.postValue(ConsumableEvent(MsiAuthViewModel.MsiAuthType.AUTH))
                        }
                        SECRET_WORD_ERROR -> {
                            _secretWordEvents.postValue(ConsumableEvent(SecretWordEvent.SET))
                        }
                        else -> handleError(result.error ?: Throwable(errorMessage))
                    }
                    // Loading is cleared on every failure path, and the coroutine returns before a
                    // resume step is chosen, so no steps are loaded.
                    setLoading(false)
                    return@launch
                }
                is Resource.Loading -> return@launch
            }
            // resume from the first step that matches the current fill state
            val startStep =
                getSteps().filterIsInstance<QuestionnaireStep>()
                    .firstOrNull { step -> step.fillStates.contains(fillState) }
                    ?: (getSteps()[0] as FieldStep)

            // The first step whose fillStates contain the current fillState is used. For example,
            // CONDITIONS_FILLED matches index 2, so steps 0, 1 and 2 load and step 2 is shown.
            // SUBJECT_FILLED and ADDITIONAL_FILLED both map to index 3, and MSI_FILLED maps to 0.
            // A state found in no list falls back to step 0.
            loadPreviousSteps(startStep.index)
        }
    }

    // initSteps runs inside withMainContext, so the step list is replaced on the main context
    // while the calling coroutine stays on IO.
    private suspend fun createSteps() {
        withMainContext {
            initSteps()
        }
    }

    // Step index 4 has no fillStates, so no fill state resumes directly on the agreement. That
    // step is reached through loadAgreement. The order of this list sets the index that every
    // other when block relies on.
    private fun initSteps() {
        val steps = listOf(
            QuestionnaireStep(
                index = 0,
                fillStates = listOf(QuestionnaireFillState.MSI_FILLED)
            ),
            QuestionnaireStep(
                index = 1,
                fillStates = listOf(QuestionnaireFillState.CLIENT_INFO_FILLED)
            ),
            QuestionnaireStep(
                index = 2,
                fillStates = listOf(QuestionnaireFillState.CONDITIONS_FILLED)
            ),
            QuestionnaireStep(
                index = 3,
                fillStates = listOf(
                    QuestionnaireFillState.SUBJECT_FILLED,
                    QuestionnaireFillState.ADDITIONAL_FILLED
                )
            ),
            QuestionnaireStep(
                index = 4
            )
        )
        this.setSteps(steps)
    }

    // The steps up to the target one are loaded side by side with showLoading off, so their fields
    // exist before the target step is shown. Only onPreviousStepsLoaded navigates and ends the
    // loading state.
    private fun loadPreviousSteps(index: Int) {
        // The launched coroutine passes its own scope, so the async loads are children of this job
        // and are cancelled together with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            loadPreviousSteps(this, index)
        }
    }

    // For finalStep 2, three async loads start for indexes 0, 1 and 2 and run at the same time. A
    // failed fetch does not throw, because loadStep hands it to handleStepError through fold. The
    // other loads still finish, and the final navigation still happens.
    private suspend fun loadPreviousSteps(scope: CoroutineScope, finalStep: Int) {
        val steps = mutableListOf<Deferred<*>>()
        for (step in 0..finalStep) {
            steps.add(scope.async { loadPreviousStepItem(step) })
        }
        // The awaits run in index order, but the total wait equals that of the slowest load, since
        // all were started before the first await.
        steps.forEach { it.await() } // wait for ALL step appearance
        // Only this call navigates and ends loading, and it runs on the main context after every
        // step has set its fields.
        withMainContext { loadPreviousStepsFinal(finalStep) } // load final step
    }

    private suspend fun loadPreviousStepItem(stepIndex: Int) {
        // Calls loadStep with showLoading = false and passes stepIndex through unchanged.
        loadStep(stepIndex, showLoading = false)
    }

    // Ends a resume. It shows the chosen step, shows the action, and clears loading. An order
    // already in ADDITIONAL_FILLED has step 3 saved, so the same order id event that
    // postAdditionallySucceeded emits is fired here too. It assigns .value directly, since it is
    // called inside withMainContext.
    private fun loadPreviousStepsFinal(stepIndex: Int) {
        navigateToStep(stepIndex)
        setActionVisible(true)
        setLoading(false)
        if (fillState == QuestionnaireFillState.ADDITIONAL_FILLED) {
            _orderIdEvents.value = ConsumableEvent(orderId)
        }
    }

    fun fillPhone() {
        // postValue is used, so this can be called from any thread. A missing stored phone is sent
        // as an empty string, not null.
        _phoneNumberEvents.postValue(Pair(orderId, storage.getValue("userPhoneNumber") ?: ""))
    }

    // The signing SMS was sent: its code is asked for next.
    fun onDefaultClick() {
        fillPhone()
    }

    // After MSI sign-in or a new code word the order is requested again.
    fun onAuthCompleted() {
        loadOrCreateQuestionnaire()
    }

    // The code word was accepted, so the agreement step follows.
    fun onSecretWordSaved() {
        loadAgreement()
    }

    // The code from the SMS signs the agreement.
    fun onSmsCodeVerified(code: String) {
        postAgreement(code)
    }

    // There are two paths. A step that already has fields is refreshed locally with no request.
    // Otherwise the index selects the matching fetch use case. Only getOrderClient receives a true
    // first argument. An index with no use case gives null, and then nothing further happens.
    private suspend fun loadStep(index: Int, showLoading: Boolean) {
        val step = (getSteps()[index] as FieldStep)
        if (step.fields.isNotEmpty()) {
            // the step is already loaded, only its fields are refreshed
            withMainContext {
                // resetStep runs before setStepFields in both paths, so the step's fields are set
                // on a cleared step.
                resetStep(index)
                setStepFields(index, getFieldsForStep(index))
                // showLoading is false while resuming. Navigation and clearing loading are then
                // left to loadPreviousStepsFinal, so the screen does not jump between steps as
                // they load.
                if (showLoading) {
                    navigateToStep(index)
                    setLoading(false)
                }
            }
            return
        }
        val model = when (index) {
            0 -> orderClientUseCase.getOrderClient(true, orderId)
            1 -> getOrderConditionsUseCase.getOrderConditions(orderId)
            2 -> getOrderSubjectUseCase.getOrderSubject(orderId)
            3 -> getOrderAdditionallyUseCase.getOrderAdditionally(orderId)
            4 -> getOrderAgreementUseCase.getAgreement(orderId)
            else -> null
        }
        // On success, the data and showLoading (as byForce) go to loadStepData. On failure,
        // handleStepError runs, which always clears loading.
        model?.fold(
            {
                loadStepData(index, it, showLoading)
            },
            { throwable ->
                handleStepError(throwable)
            }
        )
    }

    // Casts data to the model type for the step, so index and use case must correspond: a mismatch
    // throws ClassCastException. For steps 1 and 2, the limits are copied into payloads before
    // prepareFields runs, because prepareFields reads them back for exactly those steps.
    private suspend fun loadStepData(step: Int, data: Any?, byForce: Boolean) {
        val fields = when (step) {
            0 -> prepareFields(step, (data as OrderClientModel).fields)

            1 -> {
                (data as OrderConditions).apply {
                    // limitMonths and limitPrepaid are read back in prepareFields as lists of
                    // OrderConditions.Limit, and only their first entry is used.
                    payloads["paylaod_limits_month"] = limitMonths
                    payloads["paylaod_limits_prepaid"] = limitPrepaid
                }
                prepareFields(step, data.fields)
            }

            2 -> {
                (data as OrderSubject).apply {
                    // The insurance year is later converted with toIntValue and placed into the
                    // year input's payloads, where updateInsuranceField reads it.
                    payloads["paylaod_insurance_year"] = insuranceYear
                }
                prepareFields(step, data.fields)
            }

            3 -> prepareFields(step, (data as OrderAdditionally).fields)
            4 -> prepareFields(step, (data as OrderAgreement).fields)
            else -> null
        }
        // fields is null only for an index outside 0..4, and then the step is left unchanged.
        fields?.let {
            withMainContext {
                resetStep(step)
                setStepFields(step, it)
                // byForce carries showLoading. Only a forced load navigates to the step and clears
                // loading, while a resume load only fills its fields.
                if (byForce) {
                    navigateToStep(step)
                    setLoading(false)
                }
            }
        }
    }

    // Runs on the main context, so the event is set with .value. Only MCI_AUTH_ERROR is handled
    // specially here; every other message, SECRET_WORD_ERROR included, goes to handleError.
    // Loading is cleared in both cases.
    private suspend fun handleStepError(error: Throwable) {
        withMainContext {
            when (error.message) {
                MCI_AUTH_ERROR -> _msiAuthEvents.value = ConsumableEvent(MsiAuthViewModel.MsiAuthType.AUTH)
                else -> handleError(error)
            }
            setLoading(false)
        }
    }

    // Each post switches loading on, and a saved step moves on to the next one.
    private fun postClientInfo(fields: List<FieldModel<*>>) {
        // The fields come from onInit, which reads getCurrentFields() on the calling thread before
        // this coroutine starts.
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            // Every field whose id contains "contact_phones" sends its digits, in list order. That
            // covers the server's phone field and those added by addPhoneField, such as
            // contact_phones3. Radio ids such as "1" and "0" are sent as integers. The fact
            // address and correction fields are looked up with onlyVisible = true.
            val result = setOrderOnlineUseCase.postOrderClient(
                SetOrderClientModel(
                    orderId = orderId,
                    contacts = fields.filter { it.id.contains("contact_phones") }.map { field -> field.asInput()?.value.phoneDigits() },
                    isDifferAddresses = fields.findField("is_differ_addresses")?.asRadioGroup()?.checkedRadioItem()?.id.toIntValue(),
                    factLocality = fields.findField("fact_locality", onlyVisible = true)?.asInput()?.value,
                    factStreet = fields.findField("fact_street", onlyVisible = true)?.asInput()?.value,
                    factHouse = fields.findField("fact_house", onlyVisible = true)?.asInput()?.value,
                    factFlat = fields.findField("fact_flat", onlyVisible = true)?.asInput()?.value,
                    criminal = fields.findField("criminal")?.asSelection().checkedSelectionItem()?.id?.toIntValue(),
                    isGovDept = fields.findField("is_gov_dept")?.asRadioGroup().checkedRadioItem()?.id.toIntValue(),
                    publicServant = fields.findField("public_servant")?.asRadioGroup().checkedRadioItem()?.id?.toIntValue(),
                    isCorrect = fields.findField("is_correct")?.asRadioGroup()?.checkedRadioItem()?.id.toIntValue(),
                    correct = fields.findField("correct", onlyVisible = true).asInput()?.value,
                    isLawsuit = fields.findField("is_lawsuit")?.asRadioGroup()?.checkedRadioItem()?.id.toIntValue(),
                    isOverdueDept = fields.findField("is_overdue_dept")?.asRadioGroup()?.checkedRadioItem()?.id.toIntValue(),
                )
            )

            // Success loads and shows step index 1, and loading is cleared there. Failure shows
            // the error and clears loading.
            result.fold({ postClientInfoStep() }, this@DocumentOnlineViewModel::onPostClientInfoError)
        }
    }

    // Fetches the conditions step if needed, then navigates to it. loadStepData or handleStepError
    // clears the loading that postClientInfo switched on.
    private suspend fun postClientInfoStep() {
        loadStep(1, true)
    }

    private fun onPostClientInfoError(it: Throwable) {
        handleError(it)
        setLoading(false)
    }

    // isNds is true only when the checked radio id is exactly "1", so no selection gives false
    // rather than null. The currency comes from the checked item in the selections of the amount
    // input, so one field holds both the sum and its currency. term and prepayment go through
    // toIntValue, while prepareFields bounded them with Long limits.
    private fun postConditions(fields: List<FieldModel<*>>) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            val result = postOrderConditionsUseCase.postOrderConditions(
                SetOrderConditions(
                    orderId = orderId,
                    serviceRegionId = fields.findField("service_region_id").asSelection().checkedSelectionItem()?.id.toIntValue(),
                    amount = fields.findField("amount").asInput()?.value?.toDoubleValue(),
                    currency = fields.findField("amount").asInput()?.selections?.checkedItem()?.value.toText(),
                    isNds = fields.findField("is_nds").asRadioGroup().checkedRadioItem()?.id == "1",
                    contractCurrency = fields.findField("contract_currency").asSelection().checkedSelectionItem()?.value.toText(),
                    term = fields.findField("term").asInput()?.value?.toIntValue(),
                    prePayment = fields.findField("prepayment").asInput()?.value?.toIntValue()
                )
            )

            result.fold(
                {
                    // Step index 2, the subject, is fetched or refreshed and then shown. Loading
                    // is cleared there.
                    loadStep(2, true)
                },
                {
                    handleError(it)
                    setLoading(false)
                }
            )
        }
    }

    // Reads every subject field in one pass. Selection ids are sent as integers, except the seller
    // type id, which is sent as its raw string. Delegate and contact phones are reduced to digits
    // with phoneDigits, as in postClientInfo.
    private fun postSubject(fields: List<FieldModel<*>>) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val subjectId = fields.findField("subject_id")
                .asSelection()
                .checkedSelectionItem()
                ?.id?.toIntValue()

            val markId = fields.findField("mark_id")
                .asSelection()
                .checkedSelectionItem()
                ?.id.toIntValue()

            val modelId = fields.findField("model_id")
                .asSelection()
                .checkedSelectionItem()
                ?.id.toIntValue()

            // Only these lookups (mark name, seller name, delegate name, delegate phone, company name)
            // pass onlyVisible = true: the seller name has two inputs and only one shows.
            val markName = fields.findField("mark_name", onlyVisible = true)
                .asInput()
                ?.value

            // model_name is looked up without onlyVisible, since only one field carries that id.
            val modelName = fields.findField("model_name")
                .asInput()
                ?.value

            val year: Int? = fields.findField("year")
                .asInput()
                ?.value?.toIntValue()

            val isNew = fields.findField("is_new")
                ?.asRadioGroup()
                .checkedRadioItem()
                ?.id.toIntValue()

            val isInsurance = fields.findField("is_insurance")
                ?.asRadioGroup()
                .checkedRadioItem()
                ?.id.toIntValue()

            val engineTypeId = fields.findField("engine_type_id")
                .asSelection()
                .checkedSelectionItem()
                ?.id.toIntValue()

            val transmissionTypeId = fields.findField("transmission_type_id")
                .asSelection()
                .checkedSelectionItem()
                ?.id.toIntValue()

            // volume and mileage use toIntOrNull directly, so text that is not a plain integer is
            // sent as null. year goes through toIntValue instead.
            val volume : Int? = fields.findField("volume")
                .asInput()
                ?.value?.toIntOrNull()

            val mileage : Int? = fields.findField("mileage")
                .asInput()
                ?.value?.toIntOrNull()

            val type = fields.findField("type")
                .asSelection()
                .checkedSelectionItem()
                ?.id

            val name = fields.findField("name", onlyVisible = true)
                .asInput()
                ?.value

            val contact = fields.findField("contact")
                .asInput()
                ?.value.phoneDigits()

            // isDelegate is taken from the check box's checkedValue, not from its Boolean value,
            // and then converted with toIntValue.
            val isDelegate = fields.findField("is_delegate")
                .asCheckBox()
                ?.checkedValue?.toIntValue()

            val delegateName = fields.findField("delegate_name", onlyVisible = true)
                .asInput()
                ?.value

            val delegatePhone = fields.findField("delegate_phone", onlyVisible = true)
                .asInput()
                ?.value.phoneDigits()

            val companyName = fields.findField("company_name", onlyVisible = true)
                .asInput()
                ?.value

            val body = SetOrderSubject(
                orderId = orderId,
                subjectId = subjectId,
                markId = markId,
                modelId = modelId,
                markName = markName,
                modelName = modelName,
                year = year,
                isNew = isNew,
                isInsurance = isInsurance,
                engineTypeId = engineTypeId,
                transmissionTypeId = transmissionTypeId,
                volume = volume,
                mileage = mileage,
                type = type,
                name = name,
                contact = contact,
                isDelegate = isDelegate,
                delegateName = delegateName,
                delegatePhone = delegatePhone,
                companyName = companyName,
            )

            // Success fetches or refreshes step index 3 and shows it. Failure shows the error and
            // clears loading.
            postOrderSubjectUseCase.postOrderSubject(body)
                .fold(
                    onSuccess = { postSubjectSuccess() },
                    onFail = { postSubjectError(it) },
                )
        }
    }

    private suspend fun postSubjectSuccess() {
        loadStep(3, true)
    }

    private fun postSubjectError(error: Throwable) {
        handleError(error)
        setLoading(false)
    }

    // Builds the request with the same lookups as the other posts, but through FieldHelpers calls
    // rather than extension calls. Fields whose visibility depends on another answer are read with
    // onlyVisible = true, so only the variant currently shown is taken.
    private fun postAdditionally(fields: List<FieldModel<*>>) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            // This local copy shadows the property, and the request is built from it.
            val orderId = this@DocumentOnlineViewModel.orderId
            // The "martial_status_id" spelling must match the id the server sends and the lookups
            // in updateMaritalStatusFields and onChangedField.
            val maritalStatus = FieldHelpers.asSelection(FieldHelpers.findField(fields, "martial_status_id"))
            val maritalStatusId = FieldHelpers.toIntValue(FieldHelpers.checkedSelectionItem(maritalStatus)?.id)
            // Two inputs share the id "name" and two share "phone". updateMaritalStatusFields
            // shows the spouse pair for MARRIED and the contact-person pair otherwise, so
            // onlyVisible takes the pair that is shown.
            val name = FieldHelpers.asInput(FieldHelpers.findField(fields, "name", onlyVisible = true))
            val nameValue = name?.value
            val phone = FieldHelpers.asInput(FieldHelpers.findField(fields, "phone", onlyVisible = true))
            val phoneValue = FieldHelpers.phoneDigits(phone?.value)
            val children = FieldHelpers.asRadioGroup(FieldHelpers.findField(fields, "is_children"))
            val childrenId = FieldHelpers.toIntValue(FieldHelpers.checkedRadioItem(children)?.id)
            // children_count is visible only when the is_children radio has id "1". If it is
            // hidden or empty, countChildren is null.
            val childrenCount = FieldHelpers.asInput(FieldHelpers.findField(fields, "children_count", onlyVisible = true))
            val childrenCountValue = childrenCount?.value?.let { FieldHelpers.toIntValue(it) }
            val profit = FieldHelpers.asInput(FieldHelpers.findField(fields, "profit"))
            val profitValue = profit?.value?.let { FieldHelpers.toIntValue(it) }
            val place = FieldHelpers.asInput(FieldHelpers.findField(fields, "place"))
            val placeValue = place?.value
            val post = FieldHelpers.asInput(FieldHelpers.findField(fields, "post"))
            val postValue = post?.value
            val experience = FieldHelpers.asInput(FieldHelpers.findField(fields, "experience"))
            // experience uses toIntOrNull, so non-numeric text becomes null. profit and the
            // children count go through toIntValue.
            val experienceValue = experience?.value?.toIntOrNull()
            val locationName = FieldHelpers.asSelection(FieldHelpers.findField(fields, "location_id"))
            val locationId = FieldHelpers.toIntValue(FieldHelpers.checkedSelectionItem(locationName)?.id)
            val locationAddress = FieldHelpers.asInput(FieldHelpers.findField(fields, "location_address", onlyVisible = true))
            val locationAddressValue = locationAddress?.value
            // The four asset blocks (resident and commercial real estate, land plot, car) share
            // one pattern. An is_active check box gates the related address, area, or mark, model
            // and year inputs, which are read only when the update methods left them visible.
            val isActiveResidentRealEstate = FieldHelpers.asCheckBox(FieldHelpers.findField(fields, "resident_real_estate[is_active]"))
            val isActiveResidentRealEstateValue = FieldHelpers.toIntValue(isActiveResidentRealEstate?.checkedValue)
            val addressResidentRealEstate = FieldHelpers.asInput(FieldHelpers.findField(fields, "resident_real_estate[address]", onlyVisible = true))
            val addressResidentRealEstateValue = addressResidentRealEstate?.value
            val areaResidentRealEstate = FieldHelpers.asInput(FieldHelpers.findField(fields, "resident_real_estate[area]", onlyVisible = true))
            val areaResidentRealEstateValue = FieldHelpers.toIntValue(areaResidentRealEstate?.value)
            val isActiveCommercialRealEstate = FieldHelpers.asCheckBox(FieldHelpers.findField(fields, "commercial_real_estate[is_active]"))
            val isActiveCommercialRealEstateValue = FieldHelpers.toIntValue(isActiveCommercialRealEstate?.checkedValue)
            val addressCommercialRealEstate = FieldHelpers.asInput(FieldHelpers.findField(fields, "commercial_real_estate[address]", onlyVisible = true))
            val addressCommercialRealEstateValue = addressCommercialRealEstate?.value
            val areaCommercialRealEstate = FieldHelpers.asInput(FieldHelpers.findField(fields, "commercial_real_estate[area]", onlyVisible = true))
            val areaCommercialRealEstateValue = FieldHelpers.toIntValue(areaCommercialRealEstate?.value)
            val isActiveLandPlot = FieldHelpers.asCheckBox(FieldHelpers.findField(fields, "land_plot[is_active]"))
            val isActiveLandPlotValue = FieldHelpers.toIntValue(isActiveLandPlot?.checkedValue)
            val addressLandPlot = FieldHelpers.asInput(FieldHelpers.findField(fields, "land_plot[address]", onlyVisible = true))
            val addressLandPlotValue = addressLandPlot?.value
            val areaLandPlot = FieldHelpers.asInput(FieldHelpers.findField(fields, "land_plot[area]", onlyVisible = true))
            val areaLandPlotValue = FieldHelpers.toIntValue(areaLandPlot?.value)
            val isActiveCar = FieldHelpers.asCheckBox(FieldHelpers.findField(fields, "car[is_active]"))
            val isActiveCarValue = FieldHelpers.toIntValue(isActiveCar?.checkedValue)
            val markCar = FieldHelpers.asInput(FieldHelpers.findField(fields, "car[mark]", onlyVisible = true))
            val markCarValue = markCar?.value
            val modelCar = FieldHelpers.asInput(FieldHelpers.findField(fields, "car[model]", onlyVisible = true))
            val modelCarValue = modelCar?.value
            val yearCar = FieldHelpers.asInput(FieldHelpers.findField(fields, "car[year]", onlyVisible = true))
            val yearCarValue = FieldHelpers.toIntValue(yearCar?.value)
            val additionally = SetOrderAdditionally(
                orderId = orderId,
                maritalStatusId = maritalStatusId,
                name = nameValue,
                phone = phoneValue,
                isChildren = childrenId,
                countChildren = childrenCountValue,
                profit = profitValue,
                place = placeValue,
                post = postValue,
                experience = experienceValue,
                locationId = locationId,
                locationAddress = locationAddressValue,
                residentRealEstateIsActive = isActiveResidentRealEstateValue,
                residentRealEstateAddress = addressResidentRealEstateValue,
                residentRealEstateArea = areaResidentRealEstateValue,
                commercialRealEstateIsActive = isActiveCommercialRealEstateValue,
                commercialRealEstateAddress = addressCommercialRealEstateValue,
                commercialRealEstateArea = areaCommercialRealEstateValue,
                landPlotIsActive = isActiveLandPlotValue,
                landPlotAddress = addressLandPlotValue,
                landPlotArea = areaLandPlotValue,
                carIsActive = isActiveCarValue,
                carMark = markCarValue,
                carModel = modelCarValue,
                carYear = yearCarValue
            )
            // The result is folded into the success and failure handlers below. Both of them clear
            // loading.
            postOrderAdditionallyUseCase
                .posOrderAdditionally(additionally)
                .fold({
                    // On success the code word is asked for before the agreement step.
                    postAdditionallySucceeded()
                }, {
                    postAdditionallyFailed(it)
                })
        }
    }

    // Unlike the other posts, no next step is loaded here. The order id is emitted instead, and
    // the agreement step is shown later through onSecretWordSaved and loadAgreement.
    private fun postAdditionallySucceeded() {
        setLoading(false)
        _orderIdEvents.value = ConsumableEvent(orderId)
    }

    private fun postAdditionallyFailed(error: Throwable) {
        handleError(error)
        setLoading(false)
    }

    // Fields are read before launching, so the snapshot is the step shown at call time.
    fun postAgreement(confirmationCode: String?) {
        val fields = getCurrentFields()
        viewModelScope.launch(Dispatchers.IO) {
            // confirmationCode is sent as smsCode and may be null. onSmsCodeVerified passes the
            // code from the SMS.
            postAgreement(fields, confirmationCode)
        }
    }

    // The first two check boxes in list order are taken as the approvals: index 0 gives
    // isApproveCredit and index 1 gives isApproveFszn. This matches prepareFields for step 4,
    // which names check boxes 0 and 1 is_approve_credit and is_approve_fszn. A missing box gives
    // null through getOrNull.
    private suspend fun postAgreement(
        fields: List<FieldModel<*>>,
        signature: String?
    ) {
        setLoading(true)
        val policyFields = arrayListOf<FieldCheckBox>()
        fields.forEach { if (it is FieldCheckBox) policyFields.add(it) }
        val process = FieldHelpers.toIntValue(policyFields.getOrNull(0)?.value)
        val entry = FieldHelpers.toIntValue(policyFields.getOrNull(1)?.value)
        val agreementOrder = SetOrderAgreement(
            orderId = orderId,
            isApproveCredit = process,
            isApproveFszn = entry,
            smsCode = signature
        )
        postOrderAgreementUseCase
            .posOrderAgreement(agreementOrder)
            .fold({
                // confirmOrder sets loading to true itself. Because setLoading(false) runs after
                // it returns, loading ends false once the confirmation result has been posted.
                confirmOrder()
                setLoading(false)
            }, {
                handleError(it)
                setLoading(false)
            })
    }

    // Posts the confirmation result whatever its outcome. No error handling happens here, so an
    // observer of resourceEvents sees failures as well.
    private suspend fun confirmOrder() {
        setLoading(true)
        val result = orderConfirmationUseCase.confirm(orderId)
        _resourceEvents.value = result
    }

    // onInit calls this on step index 4 instead of posting the agreement. The agreement itself is
    // posted later by onSmsCodeVerified with the code.
    private fun getConfirmSms() {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val result = getOrderSmsUseCase.getSms(orderId)
            // Loading is cleared on both branches, and failures go to handleError instead of defaultEvent.
            result.fold(
                onSuccess = {
                    _defaultEvent.value = result
                    setLoading(false)
                },
                onFail = {
                    handleError(it)
                    setLoading(false)
                }
            )
        }
    }

    // onLoaded runs only on success. No other branch is passed to fold, so a failed lookup leaves
    // the model list unchanged.
    private fun loadCarMark(markId: Long, onLoaded: (CarMark) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getCarMarkUseCase.getCarMark(markId)
            result.fold(
                onSuccess = { onLoaded(it) }
            )
        }
    }

    // Works in three phases: header titles per step, then adjustments per step, then a download
    // for every attached file. Field objects are changed in place, while inserts and cuts go to a
    // mutable copy, which is returned. It runs only when a step is fetched, not on the refresh
    // path of loadStep, so the added suffixes and hints are not applied twice.
    @Suppress("UNCHECKED_CAST")
    fun prepareFields(step: Int, data: List<FieldModel<*>>): List<FieldModel<*>> {
        // This is a var because step 4 replaces it with a subList of itself.
        var fields = data.toMutableList()
        // The headers are kept in list order, so the numbered positions below depend on the order
        // the server sends them in.
        val headers = fields.filterIsInstance<FieldHeader>()
        when (step) {
            // For steps 0 and 4, the server's title moves to hint before the local title replaces
            // it. The other steps overwrite the title without keeping it.
            0 -> headers.firstOrNull()?.apply {
                // The server's header title is kept as the hint before it is replaced.
                hint = title
                title = preferences.getString(R.string.client_info_title)
                isPrimary = true
            }
            1 -> headers.firstOrNull()?.apply {
                title = preferences.getString(R.string.leasing_conditions_title)
                isPrimary = true
            }
            2 -> {
                headers.firstOrNull()?.apply {
                    title = preferences.getString(R.string.leasing_subject_title)
                    isPrimary = true
                }
                // The second and fourth headers get ids so that updateCarVolumeFields and
                // updateDelegateFields can find them. The third header, at index 2, keeps its id.
                // With fewer headers, getOrNull returns null and the assignment is skipped.
                headers.getOrNull(1)?.id = "header_subject_additional"
                headers.getOrNull(3)?.id = "header_subject_seller_delegate"
            }
            3 -> headers.firstOrNull()?.apply {
                title = preferences.getString(R.string.other_title)
                isPrimary = true
            }
            4 -> {
                headers.firstOrNull()?.apply {
                    hint = title
                    title = preferences.getString(R.string.agreement_title)
                    isPrimary = true
                }
                // With only one header, last() returns that same header, so it ends with isPrimary
                // false even though it was just marked primary.
                headers.last().isPrimary = false
            }
        }

        when (step) {
            0 -> {
                fields.filterIsInstance<FieldInput>()
                    .filter { it.id.startsWith("contact_phones") }
                    .forEach {
                        // Phones from the server get a maxLength of 13 and cannot be removed.
                        // Phones added by addPhoneField get canRemove true, which is the only way
                        // REMOVE_PHONE applies to them.
                        it.maxLength = 13
                        it.canRemove = false
                    }
                fields.filterIsInstance<FieldRadioGroup>().forEach {
                    // The options are sorted by their string id in descending order, so "1" comes
                    // before "0". The same sort is applied in steps 2 and 3.
                    it.selections = it.selections.sortedByDescending { item -> item.id }
                }
                FieldHelpers.findField(fields, "is_correct", null, null, 6)?.title =
                    preferences.getString(R.string.is_correct_title)
                FieldHelpers.findField(fields, "correct", null, null, 6)?.apply {
                    title = preferences.getString(R.string.correct_note)
                    hint = preferences.getString(R.string.correct_note_hint)
                }
                // Visibility is computed once from the loaded answers. Later changes come through
                // onChangedField.
                updateFactAddressFields(fields)
                updateCorrectField(fields)
                // the "add phone" button goes right after the last phone field
                val lastPhoneIndex = fields.indexOfLast { it.id == "contact_phones" }
                if (lastPhoneIndex >= 0) {
                    // The match is exact here, so only fields with the id "contact_phones" count.
                    // For example, phones at indexes 3 and 4 give lastPhoneIndex 4, and the
                    // FieldNewPhone with id "KEY_NEW_PHONE5" is inserted at index 5.
                    val newPhoneIndex = lastPhoneIndex + 1
                    fields.add(newPhoneIndex, FieldNewPhone("KEY_NEW_PHONE$newPhoneIndex"))
                }
            }
            1 -> {
                // This is an unchecked cast from payloads. loadStepData stores both keys just
                // before calling this for step 1, so this step must be prepared through that path.
                val monthLimits = payloads["paylaod_limits_month"] as List<OrderConditions.Limit>
                val prepaidLimits = payloads["paylaod_limits_prepaid"] as List<OrderConditions.Limit>
                FieldHelpers.findField(fields, "term", null, null, 6)?.let { FieldHelpers.asInput(it) }?.let { termInput ->
                    val minTerm = monthLimits.firstOrNull()?.from?.toLongOrNull()
                    val maxTerm = monthLimits.firstOrNull()?.to?.toLongOrNull()
                    termInput.minValue = minTerm
                    termInput.maxValue = maxTerm
                    termInput.hint = preferences.getString(
                        R.string.leasing_conditions_term_hint,
                        FieldHelpers.toText(minTerm),
                        FieldHelpers.toText(maxTerm)
                    )
                    // This is nested inside the term let, so the prepayment limits are applied
                    // only when a term input exists.
                    FieldHelpers.findField(fields, "prepayment", null, null, 6)?.let { FieldHelpers.asInput(it) }?.let { prepaymentInput ->
                        val minPrepaid = prepaidLimits.firstOrNull()?.from?.toLongOrNull()
                        val maxPrepaid = prepaidLimits.firstOrNull()?.to?.toLongOrNull()
                        prepaymentInput.minValue = minPrepaid
                        prepaymentInput.maxValue = maxPrepaid
                        prepaymentInput.hint = preferences.getString(
                            R.string.leasing_conditions_prepaid_hint,
                            FieldHelpers.toText(minPrepaid),
                            FieldHelpers.toText(maxPrepaid)
                        )
                    }
                }
            }
            2 -> {
                fields.filterIsInstance<FieldRadioGroup>().forEach {
                    it.selections = it.selections.sortedByDescending { item -> item.id }
                }
                // The year gets at most 4 characters and a range from 1900 to the current calendar
                // year. Its payloads keep the insurance years for updateInsuranceField.
                // onChangedField(input) runs the "year" branch while the step is still being
                // prepared.
                FieldHelpers.findField(fields, "year", null, null, 6)?.let { FieldHelpers.asInput(it) }?.let { input ->
                    input.maxLength = 4
                    input.minValue = 1900L
                    input.maxValue = Calendar.getInstance().get(Calendar.YEAR).toLong()
                    input.payloads = FieldHelpers.toIntValue(payloads["paylaod_insurance_year"])
                    onChangedField(input)
                }
                // Both seller phone inputs, when present, get the same format hint and maxLength
                // 13 as the client phones.
                arrayOf(
                    FieldHelpers.asInput(FieldHelpers.findField(fields, "contact", null, null, 6)),
                    FieldHelpers.asInput(FieldHelpers.findField(fields, "delegate_phone", null, null, 6))
                ).filterNotNull().forEach {
                    it.hint = preferences.getString(R.string.phone_number_format_hint)
                    it.maxLength = 13
                }
                // The order matters. The mark fields are set first, because updateModelNameField
                // and updateYearField read mark_name's visibility. updateYearField comes before
                // updateIsNewField and updateInsuranceField, which read the year's visibility and
                // error. Most calls pass clear = false, which keeps the loaded answers.
                updateMarkIdField(fields, false)
                updateMarkNameField(fields, false)
                updateModelIdField(fields)
                updateModelNameField(fields, false)
                updateEquipmentNameField(fields, false)
                updateYearField(fields)
                updateIsNewField(fields)
                updateInsuranceField(fields)
                updateCarVolumeFields(fields)
                updateSellerTypeFields(fields, true)
                updateDelegateFields(fields)
            }
            3 -> {
                fields.filterIsInstance<FieldRadioGroup>().forEach {
                    it.selections = it.selections.sortedByDescending { item -> item.id }
                }
                // Two inputs share the id "phone". The second argument selects the spouse input or
                // the contact-person input.
                arrayOf(
                    FieldHelpers.asInput(FieldHelpers.findField(fields, "phone", "phone_contact_spouse_input", null, 4)),
                    FieldHelpers.asInput(FieldHelpers.findField(fields, "phone", "phone_contact_person_input", null, 4))
                ).filterNotNull().forEach {
                    it.maxLength = 13
                    it.hint = preferences.getString(R.string.phone_number_format_hint)
                }
                FieldHelpers.asInput(FieldHelpers.findField(fields, "place", null, null, 6))?.maxLength = 2
                // Only the last file picker gets the localized "optional" suffix added to its
                // title.
                fields.filterIsInstance<FieldFilePicker>().lastOrNull()?.let {
                    it.title = "${it.title} (${preferences.getString(R.string.optional)})"
                }
                updateMaritalStatusFields(fields)
                updateChildrenCountField(fields, false)
                updateLocationFields(fields)
                updateResidentEstateFields(fields)
                updateCarFields(fields)
                updateCommercialEstateFields(fields)
                updateLandPlotFields(fields)
                // the optional estate hint goes before the resident estate block
                val estateIndex = fields.indexOfFirst { it.id == "resident_real_estate[is_active]" }
                // The check is > 0 rather than >= 0, so a block at index 0 gets no hint. For
                // example, a check box at index 12 puts the hint at 12 and moves the check box to
                // 13. The random UUID id never matches any lookup by id.
                if (estateIndex > 0) {
                    val estateTitle = "${preferences.getString(R.string.estate)} (${preferences.getString(R.string.optional)})"
                    fields.add(estateIndex, FieldHint(UUID.randomUUID().toString(), estateTitle))
                }
            }
            4 -> {
                // Links and check boxes are paired by position, link 0 with check box 0 and link 1
                // with check box 1. Each side holds a reference to the other, and postAgreement
                // relies on the same positions.
                val links = fields.filterIsInstance<FieldLink>()
                val checkBoxes = fields.filterIsInstance<FieldCheckBox>()
                val creditLink = links.getOrNull(0)
                val clientDataLink = links.getOrNull(1)
                val creditCheckBox = checkBoxes.getOrNull(0)
                val clientDataCheckBox = checkBoxes.getOrNull(1)
                if (creditLink != null) {
                    creditLink.id = "link_credit"
                    creditLink.title = preferences.getString(R.string.download_credit_agreement)
                    creditLink.checkBox = creditCheckBox
                }
                if (clientDataLink != null) {
                    clientDataLink.id = "link_fszn"
                    clientDataLink.title = preferences.getString(R.string.downlaod_client_data_agreement)
                    clientDataLink.checkBox = clientDataCheckBox
                }
                if (creditCheckBox != null) {
                    creditCheckBox.id = "is_approve_credit"
                    creditCheckBox.link = creditLink
                }
                if (clientDataCheckBox != null) {
                    clientDataCheckBox.id = "is_approve_fszn"
                    clientDataCheckBox.link = clientDataLink
                }
                // everything after the last approval check box is dropped
                val lastApproveIndex = fields.indexOfLast { it.id == "is_approve_fszn" }
                // For example, with is_approve_fszn at index 5, fields keeps indexes 0 to 5. The
                // result is a subList view over the mutable copy.
                if (lastApproveIndex >= 0) {
                    fields = fields.subList(0, lastApproveIndex + 1)
                }
            }
        }

        // Every Content file in every picker is set to LOADING and starts a download. The URL is
        // the Retrofit base URL obtained through Koin, plus the orders file path and the content
        // id. The returned download id is stored on the content.
        fields.filterIsInstance<FieldFilePicker>().forEach { picker ->
            (picker.value ?: emptyList()).filterIsInstance<FileModel.Content>().forEach { content ->
                content.state = FileRequestState.LOADING
                content.downloadId = downloadFile(
                    get<Retrofit>().baseUrl().toString() + "mobile/api/v1/orders/view/file/" + content.id,
                    content.id,
                    picker,
                    false
                )
            }
        }
        return fields
    }

    // The four fact address fields are shown only when the checked radio id is "1". No selection
    // or a missing group hides them.
    fun updateFactAddressFields(list: List<FieldModel<*>>) {
        val isDiffer =
            FieldHelpers.asRadioGroup(FieldHelpers.findField(list, "is_differ_addresses", null, null, 6))?.let { FieldHelpers.checkedRadioItem(it) }?.id == "1"
        arrayOf(
            FieldHelpers.findField(list, "fact_locality", null, null, 6),
            FieldHelpers.findField(list, "fact_street", null, null, 6),
            FieldHelpers.findField(list, "fact_house", null, null, 6),
            FieldHelpers.findField(list, "fact_flat", null, null, 6)
        ).filterNotNull().forEach {
            it.visibleIf(isDiffer)
        }
    }

    // The fields are shown only when the check box value is exactly true, so a null value hides
    // them. The same test is used in the three other asset blocks.
    fun updateCarFields(list: List<FieldModel<*>>) {
        val isActive = FieldHelpers.asCheckBox(FieldHelpers.findField(list, "car[is_active]", null, null, 6))?.value == true
        arrayOf(
            FieldHelpers.findField(list, "car[mark]", null, null, 6),
            FieldHelpers.findField(list, "car[model]", null, null, 6),
            FieldHelpers.findField(list, "car[year]", null, null, 6)
        ).filterNotNull().forEach {
            it.visibleIf(isActive)
        }
    }

    // With insurance years n and the current year Y, a year of Y−n−1 shows the group and Y−n hides
    // it, because the comparison is strict. An empty or non-numeric year becomes 0, so the group
    // shows whenever the year input is visible and has no error.
    fun updateInsuranceField(list: List<FieldModel<*>>) {
        FieldHelpers.asInput(FieldHelpers.findField(list, "year", null, null, 6))?.let { input ->
            val insuranceYears = FieldHelpers.toIntValue(input.payloads) ?: 0
            val year = input.value?.toIntOrNull() ?: 0
            FieldHelpers.asRadioGroup(FieldHelpers.findField(list, "is_insurance", null, null, 6))?.let { group ->
                group.visible = input.visible && input.error == null &&
                        year < Calendar.getInstance().get(Calendar.YEAR) - insuranceYears
                onChangedField(group)
            }
        }
    }

    // Two fields share the id mark_name. This one, "mark_input", is shown only for OTHER_VEHICLE.
    // When clear is true, it is reset before its visibility is set.
    fun updateMarkNameField(list: List<FieldModel<*>>, clear: Boolean) {
        val type = OrderSubjectType.fromCode(FieldHelpers.checkedSelectionItem(FieldHelpers.asSelection(FieldHelpers.findField(list, "subject_id", null, null, 6)))?.id)
        FieldHelpers.findField(list, "mark_name", "mark_input", null, 4)?.let {
            if (clear) it.reset()
            it.visibleIf(type == OrderSubjectType.OTHER_VEHICLE)
            onChangedField(it)
        }
    }

    // The mark selection is shown only for CAR. When clear is true, its choice is reset first,
    // which onChangedField does when the subject changes.
    fun updateMarkIdField(list: List<FieldModel<*>>, clear: Boolean) {
        val type = OrderSubjectType.fromCode(FieldHelpers.checkedSelectionItem(FieldHelpers.asSelection(FieldHelpers.findField(list, "subject_id", null, null, 6)))?.id)
        FieldHelpers.asSelection(FieldHelpers.findField(list, "mark_id", null, null, 6))?.let { selection ->
            if (clear) selection.reset()
            selection.visible = type == OrderSubjectType.CAR
            onChangedField(selection)
        }
    }

    // The model name follows the visibility of the "mark_input" mark name, so updateMarkNameField
    // must run first.
    fun updateModelNameField(list: List<FieldModel<*>>, clear: Boolean) {
        FieldHelpers.findField(list, "model_name", null, null, 6)?.let {
            if (clear) it.reset()
            val markName = FieldHelpers.findField(list, "mark_name", "mark_input", null, 4)
            it.visibleIf(markName != null && markName.visible)
            onChangedField(it)
        }
    }

    // When models are given, the options are replaced with unchecked items built from each model's
    // id and name. Without models, the existing options stay. The selection is shown only when a
    // mark is checked.
    fun updateModelIdField(list: List<FieldModel<*>>, models: List<CarMark.CarModel>? = null) {
        val isMarkSelected = FieldHelpers.checkedSelectionItem(FieldHelpers.asSelection(FieldHelpers.findField(list, "mark_id", null, null, 6))) != null
        FieldHelpers.asSelection(FieldHelpers.findField(list, "model_id", null, null, 6))?.let { selection ->
            if (models != null) {
                selection.selections = models.map { CheckedItem(it.id, it.name, it, false) }
            }
            selection.visible = isMarkSelected
            onChangedField(selection)
        }
    }

    // children_count is shown when is_children has id "1". Unlike most update methods, this one
    // does not call onChangedField.
    fun updateChildrenCountField(list: List<FieldModel<*>>, clear: Boolean) {
        FieldHelpers.findField(list, "children_count", null, null, 6)?.let {
            if (clear) it.reset()
            val checkedItem = FieldHelpers.checkedRadioItem(FieldHelpers.asRadioGroup(FieldHelpers.findField(list, "is_children", null, null, 6)))
            it.visibleIf(checkedItem?.id == "1")
        }
    }

    // The commercial address and area follow their is_active check box, with the same exact-true
    // test as the car block.
    fun updateCommercialEstateFields(list: List<FieldModel<*>>) {
        val isActive = FieldHelpers.asCheckBox(FieldHelpers.findField(list, "commercial_real_estate[is_active]", null, null, 6))?.value == true
        arrayOf(
            FieldHelpers.findField(list, "commercial_real_estate[address]", null, null, 6),
            FieldHelpers.findField(list, "commercial_real_estate[area]", null, null, 6)
        ).filterNotNull().forEach {
            it.visibleIf(isActive)
        }
    }

    // The correction field is shown when the checked id is "0", the opposite of the "1" test used
    // for the fact address.
    fun updateCorrectField(list: List<FieldModel<*>>) {
        val correctState =
            FieldHelpers.asRadioGroup(FieldHelpers.findField(list, "is_correct", null, null, 6))?.let { FieldHelpers.checkedRadioItem(it) }?.id == "0"
        FieldHelpers.findField(list, "correct", null, null, 6)?.visibleIf(correctState)
    }

    // The "name_input" variant of mark_name is shown only for EQUIPMENT, so at most one of the two
    // mark_name inputs is visible at a time.
    fun updateEquipmentNameField(list: List<FieldModel<*>>, clear: Boolean) {
        val type = OrderSubjectType.fromCode(FieldHelpers.checkedSelectionItem(FieldHelpers.asSelection(FieldHelpers.findField(list, "subject_id", null, null, 6)))?.id)
        FieldHelpers.findField(list, "mark_name", "name_input", null, 4)?.let {
            if (clear) it.reset()
            it.visibleIf(type == OrderSubjectType.EQUIPMENT)
            onChangedField(it)
        }
    }

    // The land plot address and area follow their is_active check box.
    fun updateLandPlotFields(list: List<FieldModel<*>>) {
        val isActive = FieldHelpers.asCheckBox(FieldHelpers.findField(list, "land_plot[is_active]", null, null, 6))?.value == true
        arrayOf(
            FieldHelpers.findField(list, "land_plot[address]", null, null, 6),
            FieldHelpers.findField(list, "land_plot[area]", null, null, 6)
        ).filterNotNull().forEach {
            it.visibleIf(isActive)
        }
    }

    // The checked id is matched against each LeasingLocation code. No selection gives null, which
    // matches no code here, so location_address stays hidden unless the location is DIFFER.
    fun updateLocationFields(list: List<FieldModel<*>>) {
        val locationId = FieldHelpers.checkedSelectionItem(FieldHelpers.asSelection(FieldHelpers.findField(list, "location_id", null, null, 6)))?.id
        val leasingLocation = LeasingLocation.values().firstOrNull { it.code == locationId }

        val showAddressField = leasingLocation == LeasingLocation.DIFFER
        FieldHelpers.findField(list, "location_address", null, null, 6)?.visibleIf(showAddressField)
    }

    // MARRIED shows the spouse name and phone. Every other status, including none, shows the
    // contact-person pair, so exactly one pair is visible.
    fun updateMaritalStatusFields(list: List<FieldModel<*>>) {
        val status = MaritalStatus.fromCode(FieldHelpers.checkedSelectionItem(FieldHelpers.asSelection(FieldHelpers.findField(list, "martial_status_id", null, null, 6)))?.id)
        FieldHelpers.findField(list, "name", "name_contact_spouse_input", null, 4)?.visibleIf(status == MaritalStatus.MARRIED)
        FieldHelpers.asInput(FieldHelpers.findField(list, "phone", "phone_contact_spouse_input", null, 4))?.visible =
            status == MaritalStatus.MARRIED
        FieldHelpers.findField(list, "name", "name_contact_person_input", null, 4)?.visibleIf(status != MaritalStatus.MARRIED)
        FieldHelpers.asInput(FieldHelpers.findField(list, "phone", "phone_contact_person_input", null, 4))?.visible =
            status != MaritalStatus.MARRIED
    }

    // is_new is shown only while the year input is visible and has no error.
    fun updateIsNewField(list: List<FieldModel<*>>) {
        FieldHelpers.asInput(FieldHelpers.findField(list, "year", null, null, 6))?.let { inputField ->
            FieldHelpers.asRadioGroup(FieldHelpers.findField(list, "is_new", null, null, 6))?.let { group ->
                group.visible = inputField.visible && inputField.error == null
                onChangedField(group)
            }
        }
    }

    // The resident estate address and area follow their is_active check box.
    fun updateResidentEstateFields(list: List<FieldModel<*>>) {
        val isActive = FieldHelpers.asCheckBox(FieldHelpers.findField(list, "resident_real_estate[is_active]", null, null, 6))?.value == true
        arrayOf(
            FieldHelpers.findField(list, "resident_real_estate[address]", null, null, 6),
            FieldHelpers.findField(list, "resident_real_estate[area]", null, null, 6)
        ).filterNotNull().forEach {
            it.visibleIf(isActive)
        }
    }

    // The delegate header, with its id set in prepareFields, and both delegate inputs are shown
    // only when the check box value is true.
    fun updateDelegateFields(list: List<FieldModel<*>>) {
        val isDelegate = FieldHelpers.asCheckBox(FieldHelpers.findField(list, "is_delegate", null, null, 6))?.value == true
        arrayOf(
            FieldHelpers.findField(list, "header_subject_seller_delegate", null, null, 6),
            FieldHelpers.findField(list, "delegate_name", null, null, 6),
            FieldHelpers.findField(list, "delegate_phone", null, null, 6)
        ).filterNotNull().forEach {
            it.visibleIf(isDelegate)
        }
    }

    // LEGAL_ENTITY shows "name_input" and company_name. Any other type, or none, shows
    // "full_name_input". When clear is true, all three are reset before their visibility is set.
    fun updateSellerTypeFields(list: List<FieldModel<*>>, clear: Boolean) {
        val isLegalEntity =
            SellerType.fromCode(FieldHelpers.checkedSelectionItem(FieldHelpers.asSelection(FieldHelpers.findField(list, "type", null, null, 6)))?.id) == SellerType.LEGAL_ENTITY
        FieldHelpers.findField(list, "name", "full_name_input", null, 4)?.let {
            if (clear) it.reset()
            it.visibleIf(!isLegalEntity)
        }
        FieldHelpers.findField(list, "name", "name_input", null, 4)?.let {
            if (clear) it.reset()
            it.visibleIf(isLegalEntity)
        }
        FieldHelpers.findField(list, "company_name", null, null, 6)?.let {
            if (clear) it.reset()
            it.visibleIf(isLegalEntity)
        }
    }

    // Volume is limited to 0..9999 and mileage to 1..1000000. Each maxLength is the length of the
    // upper bound's text from toText. The additional header and the four vehicle fields are shown
    // only for CAR or OTHER_VEHICLE.
    fun updateCarVolumeFields(list: List<FieldModel<*>>) {
        val type = OrderSubjectType.fromCode(
            FieldHelpers.asSelection(FieldHelpers.findField(list, "subject_id", null, null, 6))?.let { FieldHelpers.checkedSelectionItem(it) }?.id
        )
        FieldHelpers.asInput(FieldHelpers.findField(list, "volume", null, null, 6))?.apply {
            hint = preferences.getString(R.string.car_volume_hint)
            minValue = 0L
            maxValue = 9999L
            maxLength = FieldHelpers.toText(9999).length
        }
        FieldHelpers.asInput(FieldHelpers.findField(list, "mileage", null, null, 6))?.apply {
            minValue = 1L
            maxValue = 1000000L
            maxLength = FieldHelpers.toText(1000000).length
        }
        arrayOf(
            FieldHelpers.findField(list, "header_subject_additional", null, null, 6),
            FieldHelpers.findField(list, "engine_type_id", null, null, 6),
            FieldHelpers.findField(list, "transmission_type_id", null, null, 6),
            FieldHelpers.findField(list, "volume", null, null, 6),
            FieldHelpers.findField(list, "mileage", null, null, 6)
        ).filterNotNull().forEach {
            it.visibleIf(listOf(OrderSubjectType.CAR, OrderSubjectType.OTHER_VEHICLE).contains(type))
        }
    }

    // The year is shown once a model is chosen or a mark_name field is visible. It is then passed
    // to onChangedField, which updates is_new and is_insurance.
    fun updateYearField(list: List<FieldModel<*>>) {
        val isModelSelected = FieldHelpers.checkedSelectionItem(FieldHelpers.asSelection(FieldHelpers.findField(list, "model_id", null, null, 6))) != null
        val markName = FieldHelpers.findField(list, "mark_name", null, true, 2)
        val isMarkNameVisible = markName != null && markName.visible
        FieldHelpers.findField(list, "year", null, null, 6)?.let { FieldHelpers.asInput(it) }?.let { input ->
            input.visible = isModelSelected || isMarkNameVisible
            onChangedField(input)
        }
    }

    // Sends the fields of the current step, read at call time, to that step's post. Step index 4
    // does not post here; it requests the signing SMS, and the agreement is posted later with the
    // code.
    override fun onInit() {
        when (currentStepIndex()) {
            0 -> postClientInfo(getCurrentFields())
            1 -> postConditions(getCurrentFields())
            2 -> postSubject(getCurrentFields())
            3 -> postAdditionally(getCurrentFields())
            4 -> getConfirmSms()
        }
    }

    override fun getTitle(): String {
        // Only the agreement step gets the send title. Every other step, and any other index, gets
        // next.
        return if (currentStepIndex() == 4) {
            preferences.getString(R.string.send_questionnaire)
        } else {
            preferences.getString(R.string.next)
        }
    }

    // super runs first. Each branch then recomputes the dependent fields against the current step
    // and passes their ids to updateFields. A new dependency needs both an update call and its ids
    // listed here.
    override fun onChangedField(field: FieldModel<*>) {
        super.onChangedField(field)
        when (field.id) {
            "is_correct" -> {
                updateCorrectField(getCurrentFields())
                updateFields(listOf("correct"))
                // The screen scrolls only when "0" is chosen, which is the answer that makes the
                // correction field appear.
                if (FieldHelpers.checkedRadioItem(FieldHelpers.asRadioGroup(field))?.id == "0") {
                    FieldHelpers.findField(getCurrentFields(), "correct", null, null, 6)?.let {
                        scrollTo(FieldHelpers.indexOfField(it, getCurrentFields()))
                    }
                }
            }
            "mark_name" -> when (field.uniqueName) {
                "mark_input" -> {
                    // The two mark_name inputs are told apart by uniqueName. "mark_input" clears
                    // and refreshes the model name, while "name_input" only recomputes the year.
                    updateModelNameField(getCurrentFields(), true)
                    updateFields(listOf("model_name"))
                }
                "name_input" -> updateYearField(getCurrentFields())
            }
            "is_differ_addresses" -> {
                updateFactAddressFields(getCurrentFields())
                updateFields(listOf("fact_locality", "fact_street", "fact_house", "fact_flat"))
            }
            "land_plot[is_active]" -> {
                updateLandPlotFields(getCurrentFields())
                updateFields(listOf("land_plot[address]", "land_plot[area]"))
            }
            "model_id" -> {
                updateYearField(getCurrentFields())
                updateFields(listOf("year"))
            }
            "subject_id" -> {
                // The mark fields update before the year, and the year before is_new and
                // insurance, because each step reads the visibility set by the one before it.
                updateMarkIdField(getCurrentFields(), true)
                updateMarkNameField(getCurrentFields(), true)
                updateEquipmentNameField(getCurrentFields(), true)
                updateYearField(getCurrentFields())
                updateIsNewField(getCurrentFields())
                updateInsuranceField(getCurrentFields())
                updateCarVolumeFields(getCurrentFields())
                updateFields(
                    listOf(
                        "mark_id", "mark_name", "header_subject_additional",
                        "engine_type_id", "transmission_type_id", "volume", "mileage"
                    )
                )
            }
            "martial_status_id" -> {
                updateMaritalStatusFields(getCurrentFields())
                updateFields(listOf("name", "phone"))
            }
            "type" -> {
                // clear is true, so changing the seller type resets both name inputs and the
                // company name.
                updateSellerTypeFields(getCurrentFields(), true)
                updateFields(listOf("name", "company_name", "is_delegate"))
            }
            "year" -> {
                updateIsNewField(getCurrentFields())
                updateInsuranceField(getCurrentFields())
                updateFields(listOf("is_new", "is_insurance"))
            }
            "is_delegate" -> {
                updateDelegateFields(getCurrentFields())
                updateFields(listOf("header_subject_seller_delegate", "delegate_phone", "delegate_name"))
                if (FieldHelpers.asCheckBox(field)?.value == true) {
                    FieldHelpers.findField(getCurrentFields(), "delegate_name", null, null, 6)?.let {
                        scrollTo(FieldHelpers.indexOfField(it, getCurrentFields()))
                    }
                }
            }
            "location_id" -> {
                updateLocationFields(getCurrentFields())
                updateFields(listOf("location_address"))
            }
            "car[is_active]" -> {
                updateCarFields(getCurrentFields())
                updateFields(listOf("car[mark]", "car[model]", "car[year]"))
            }
            "mark_id" -> {
                // The checked id is parsed as a Long. A mark id that fails to parse, or no
                // selection, takes the else branch, which keeps the current options and hides the
                // model list.
                val markId =
                    FieldHelpers.checkedSelectionItem(FieldHelpers.asSelection(FieldHelpers.findField(getCurrentFields(), "mark_id", null, null, 6)))?.id?.toLongOrNull()
                if (markId != null) {
                    // the model list is filled once the selected mark is loaded
                    loadCarMark(markId) { mark ->
                        updateModelIdField(getCurrentFields(), mark.models)
                        updateFields(listOf("model_id"))
                    }
                } else {
                    updateModelIdField(getCurrentFields())
                    updateFields(listOf("model_id"))
                }
            }
            "is_children" -> {
                updateChildrenCountField(getCurrentFields(), true)
                updateFields(listOf("children_count"))
            }
            "commercial_real_estate[is_active]" -> {
                updateCommercialEstateFields(getCurrentFields())
                updateFields(listOf("commercial_real_estate[address]", "commercial_real_estate[area]"))
            }
            "resident_real_estate[is_active]" -> {
                updateResidentEstateFields(getCurrentFields())
                updateFields(listOf("resident_real_estate[address]", "resident_real_estate[area]"))
            }
            "model_name" -> {
                updateYearField(getCurrentFields())
                updateFields(listOf("year"))
            }
        }
    }

    // FieldNewPhone adds a phone. A FieldInput whose value names REMOVE_PHONE removes itself by
    // id. valueOf throws for any other name, and also for the empty string used when value is
    // null; the catch turns that into null, so nothing happens. Every other field goes to super.
    override fun handleLink(field: FieldModel<*>?, value: String?) {
        when (field) {
            is FieldNewPhone -> {
                addPhoneField()
            }
            is FieldInput -> {
                val event = try {
                    FieldInput.Event.valueOf(value ?: "")
                } catch (e: Exception) {
                    null
                }
                if (event == FieldInput.Event.REMOVE_PHONE) {
                    removeCustomPhoneField(field.id)
                }
            }
            else -> {
                super.handleLink(field, value)
            }
        }
    }

    override fun onFilePicked(field: FieldFilePicker, file: FileModel) {
        (file as? FileModel.Content)?.uri?.let {
            // Only Content files with a non-null uri are uploaded. This launch uses the default
            // dispatcher of viewModelScope, not IO.
            viewModelScope.launch {
                uploadFile(field, file, it)
            }
        }
    }

    // Deletes the given file from the order in a coroutine on IO.
    override fun onFileAttached(field: FieldFilePicker, file: FileModel) {
        viewModelScope.launch(Dispatchers.IO) {
            removeFile(field, file)
        }
    }

    // The document type comes from the picker's uniqueName, and anything other than passport or
    // driving licence is OTHER. The picker is redrawn before the request and again after it. On
    // failure, the original contentModel is posted so the UI can offer the file again.
    private suspend fun uploadFile(
        picker: FieldFilePicker, contentModel: FileModel, uri: Uri
    ) {
        val type = when (picker.uniqueName) {
            "passport" -> DocumentType.PASSPORT
            "driving_license" -> DocumentType.DRIVING_LICENCE
            else -> DocumentType.OTHER
        }
        // Success replaces the id with the returned value, so a later lookup by the old id misses.
        val content =
            picker.value?.find { it is FileModel.Content && it.id == contentModel.id } as? FileModel.Content

        // The upload model carries the local id of the content, not the id the server returns
        // later.
        val model = UploadFileModel(contentModel.id, type, uri)

        withMainContext {
            content?.state = FileRequestState.LOADING
            setSelectedIdArray(picker.id)
        }
        val result = uploadOrderFileUseCase.uploadFile(orderId, model)
        result.fold(
            onSuccess = {
                content?.id = it.toString()
                content?.state = FileRequestState.LOADED
            },
            onFail = {
                content?.state = FileRequestState.ERROR
                _fileUploadEvents.postValue(ConsumableEvent(picker to contentModel))

            },
            onLoading = {
                content?.state = FileRequestState.LOADING
            },
        )
        withMainContext {
            setSelectedIdArray(picker.id)
        }
    }

    // The delete request is sent by file id alone, without the order id. The picker is redrawn
    // before the request and again after it.
    private suspend fun removeFile(
        field: FieldFilePicker,
        file: FileModel,
    ) {
        // Only Content entries survive this copy, and on success it replaces the field's files, so
        // other file kinds are dropped.
        val mutableFiles = (field.value ?: emptyList()).filterIsInstance<FileModel.Content>().toMutableList()
        // currentContent is null when the file is not a Content entry with a matching id. A
        // success then calls remove with null, which removes nothing, but the field value is still
        // replaced with the copy.
        val currentContent = mutableFiles.find { it.id == file.id }

        withMainContext {
            currentContent?.state = FileRequestState.LOADING
            setSelectedIdArray(field.id)
        }

        deleteOrderFileUseCase.deleteFile(file.id)
            .fold(
                onSuccess = {
                    mutableFiles.remove(currentContent)
                    field.value = mutableFiles
                },
                onFail = {
                    currentContent?.state = FileRequestState.ERROR
                    _fileDeleteEvents.postValue(ConsumableEvent(Pair(field, file)))
                },
                onLoading = { currentContent?.state = FileRequestState.LOADING },
            )

        withMainContext { setSelectedIdArray(field.id) }
    }

    // The listed fields are drawn again.
    private fun updateFields(ids: List<String>) {
        setSelectedIds(ids)
    }

    private fun scrollTo(position: Int) {
        // Scroll positions are posted on progress as a ConsumableEvent, with the index from
        // indexOfField.
        progress.postValue(ConsumableEvent(position))
    }

    // Fields with ids "contact_phones" and "contact_phones2" give a count of 2, so the new input
    // is titled number 3 with id "contact_phones3". If only "contact_phones" and "contact_phones3"
    // exist, id 3 is taken, so the id becomes "contact_phones4" while the title still says 3. With
    // no phone field, nothing is inserted, but the list is still saved.
    private fun addPhoneField() {
        val fields = getCurrentFields().toMutableList()
        val phoneNumber = fields.count { it.id.startsWith("contact_phones") } + 1
        var idNumber = phoneNumber
        while (fields.any { it.id == "contact_phones$idNumber" }) idNumber++
        val lastPhoneIndex = fields.indexOfLast { it.id.startsWith("contact_phones") }
        if (lastPhoneIndex >= 0) {
            fields.add(
                lastPhoneIndex + 1,
                FieldInput(
                    id = "contact_phones$idNumber",
                    title = preferences.getString(
                        R.string.phone_number_with_num,
                        phoneNumber.toString()
                    ),
                    hint = preferences.getString(R.string.phone_number_format_hint),
                    type = FieldInputType.PHONE,
                    canRemove = true,
                    maxLength = 13
                )
            )
        }
        // The step's stored fields and the displayed fields are both updated, so later calls to
        // getCurrentFields and the refresh path of loadStep see the new phone.
        setStepFields(currentStepIndex(), fields)
        setFields(fields)
    }

    // Fields are removed by exact id, and then all remaining phone fields, the server's included,
    // are renamed 1..n in list order.
    private fun removeCustomPhoneField(id: String) {
        val fields = getCurrentFields().toMutableList().apply {
            // Removes every field whose id equals the given id, not just the first one.
            removeIf(RemoveCustomPhoneFieldPredicate(id))
        }
        // the remaining phones are renumbered
        fields.filter { it.id.startsWith("contact_phones") }.forEachIndexed { index, phone ->
            phone.title = preferences.getString(R.string.phone_number_with_num, index + 1)
        }
        setStepFields(currentStepIndex(), fields)
        setFields(fields)
    }

    companion object {
        /**
         * These texts are compared by exact equality with server error messages in
         * loadOrCreateQuestionnaire and handleStepError.
         */
        private const val MCI_AUTH_ERROR = "MCI login failed"
        private const val SECRET_WORD_ERROR = "Secret word empty"
    }

}

/**
 * A function object that tests a field's id for exact equality with key. removeCustomPhoneField
 * passes it to removeIf.
 */
private class RemoveCustomPhoneFieldPredicate(
	private val key: String,
) : (FieldModel<*>) -> Boolean {
	override fun invoke(model: FieldModel<*>): Boolean {
		return model.id == key
	}
}
