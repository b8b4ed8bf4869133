/*
 * Drives a leasing calculator form. It launches use-case requests in viewModelScope and hands each
 * Resource result to observers through a one-shot event, and it keeps a map of per-field error
 * texts that it republishes as a whole list after every change. The init block fills that map
 * first, because validateField and updateError change nothing for a key that is not in it.
 * dispatchRequest looks at which form fields are already filled and decides whether to load
 * currencies or terms next.
 */
package com.app.microleasing.ui.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.microleasing.R
import com.app.microleasing.common.EnumGeneral.CalculatorTitle
import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.common.ValidationKeyEnum
import com.app.microleasing.data.usecase.CalculatorUseCase
import com.app.microleasing.data.usecase.ComputationUseCase
import com.app.microleasing.data.usecase.CurrencyUseCase
import com.app.microleasing.data.usecase.SubjectUseCase
import com.app.microleasing.data.usecase.TermUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.CalculatorDataModel.Computation
import com.app.microleasing.ui.model.CalculatorDataModel.Currency
import com.app.microleasing.ui.model.CalculatorDataModel.DataRequest
import com.app.microleasing.ui.model.CalculatorDataModel.SubjectChoice
import com.app.microleasing.ui.model.CalculatorDataModel.Term
import com.app.microleasing.ui.model.CalculatorDataModel.TextError
import com.app.microleasing.ui.model.CalculatorDataModel.TextErrorList

import app.validation.FieldValidator

import java.util.stream.Collectors

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class LeasingCalculatorViewModel(
    private val calculatorUseCase: CalculatorUseCase,
    private val subjectUseCase: SubjectUseCase,
    private val currencyUseCase: CurrencyUseCase,
    private val termUseCase: TermUseCase,
    private val computationUseCase: ComputationUseCase,
    private val context: Application
) : BaseViewModel() {

    /**
     * The FieldValidator is resolved through Koin; its checkRange result becomes a field's error
     * text, and null means the value is in range.
     */
    val repository by inject<FieldValidator>()
    private val _calculatorResult = SingleLiveEvent<Resource<List<Any>>>()
    val calculatorResult = _calculatorResult
    private val _subjectResult = SingleLiveEvent<Resource<SubjectChoice>>()
    val subjectResult = _subjectResult
    private val _currencyResult = SingleLiveEvent<Resource<List<Currency>?>>()
    val currencyResult = _currencyResult
    private val _termResult = SingleLiveEvent<Resource<Term>>()
    val termResult = _termResult
    private val _computationResult = SingleLiveEvent<Resource<Computation>>()
    val computationResult = _computationResult
    private val _textErrors = MutableLiveData<TextErrorList>()
    val textErrors = _textErrors
    private val _validEvent = SingleLiveEvent<Boolean>()
    val validEvent = _validEvent
    /**
     * Keys are CalculatorTitle.key values. LinkedHashMap keeps insertion order, so the published
     * error list follows the enum's declaration order.
     */
    var errorMap = LinkedHashMap<String, TextError>()

    init {
        initErrors()
    }

    /**
     * Only null or an empty string yields the make-a-choice message. Any other value counts as
     * valid, so "" gives the message while 5 or "abc" gives null.
     */
    fun getErrorMessage(field: Any?): String? =
        when (field) {
            null -> context.resources?.getString(R.string.necessary_make_choice)
            is String -> {
                if (field.isEmpty()) context.resources?.getString(R.string.necessary_make_choice) else null
            }
            else -> null
        }

    fun validateField(title: CalculatorTitle, validationKeyEnum: ValidationKeyEnum, value: Double?): Boolean {
        val error = errorMap[title.key]
        error?.errorText = repository.checkRange(validationKeyEnum.key, value)

        // The whole list is published, not just the changed entry, so observers redraw every
        // field's error at once.
        val values = errorMap.values.stream().collect(Collectors.toList())
        _textErrors.value = TextErrorList(values)

        // When the title has no entry, nothing is stored and null?.errorText == null makes the
        // method return true.
        val value = errorMap[title.key]
        return value?.errorText == null
    }

    fun updateError(title: CalculatorTitle, data: Any?) {
        val error = errorMap[title.key]
        error?.errorText = getErrorMessage(data)

        val values = errorMap.values.stream().collect(Collectors.toList())
        _textErrors.value = TextErrorList(values)
    }

    fun dispatchRequest(dataRequest: DataRequest) {
        // Both phases need client type, subject and age to be non-empty, conditionNew to be set,
        // and cost and term to be null. Phase 1 also needs currency to be null, and phase 2 needs
        // it to be non-empty, so at most one phase runs. Once cost or term is set, nothing is
        // dispatched.
        with(dataRequest) {
            //1 phase
            if (
                clientType.isNullOrEmpty().not()
                && subject.isNullOrEmpty().not()
                && conditionNew != null
                && age.isNullOrEmpty().not()
                && currency == null
                && cost == null
                && term == null
            ) {
                viewModelScope.launch {
                    val data = currencyUseCase.getCurrency(dataRequest)
                    _currencyResult.value = data
                }
            }
            //2 phase
            if (!clientType.isNullOrEmpty() &&
                subject.isNullOrEmpty().not() &&
                conditionNew != null &&
                age.isNullOrEmpty().not() &&
                currency.isNullOrEmpty().not() &&
                cost == null &&
                term == null
            ) {
                getTerm(dataRequest, currency)
            }
        }
    }

    fun initErrors() {
        for (value in CalculatorTitle.values()) {
            // Each title starts with a TextError built from its code. Calling this again replaces
            // the entries, which drops any earlier error texts.
            errorMap[value.key] = TextError(value.code)
        }
    }

    fun clearRangeErrors() {
        // Only these three range keys are cleared. A key that is absent is skipped by the safe
        // call, and the other field errors are left as they are.
        errorMap["range_cost"]?.errorText = null
        errorMap["range_term"]?.errorText = null
        errorMap["range_prepaid"]?.errorText = null

        val values = errorMap.values.stream().collect(Collectors.toList())
        _textErrors.value = TextErrorList(values)
    }

    fun getCalculator(typeNew: Boolean, price: String?) {
        viewModelScope.launch {
            // A null price is sent as an empty string.
            val data = calculatorUseCase.getCalculator(typeNew, price.orEmpty())
            _calculatorResult.value = data
        }
    }

    fun getComputation(dataRequest: DataRequest) {
        viewModelScope.launch {
            val data = computationUseCase.getComputation(dataRequest)
            _computationResult.value = data
        }
    }

    fun getSubject(dataRequest: DataRequest) {
        viewModelScope.launch {
            val data = subjectUseCase.getSubject(dataRequest)
            _subjectResult.value = data
        }
    }

    // The term request is sent without the prepaid value, which is restored afterwards
    fun getTerm(dataRequest: DataRequest, currency: String?) {
        viewModelScope.launch {
            val prepaid = dataRequest.prepaid
            dataRequest.prepaid = null
            val data = termUseCase.getTerm(dataRequest)
            // The currency argument is copied onto the returned term value so that observers
            // receive it with the terms. If the Resource carries no value, this step is skipped.
            data.value?.currency = currency
            // The request object is shared with the caller, so its prepaid value is put back
            // before the result is published.
            dataRequest.prepaid = prepaid
            _termResult.value = data
        }
    }
}
