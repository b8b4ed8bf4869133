/*
 * Builds a read-only view of one questionnaire's leasing conditions. Construction starts
 * loadConditions, which launches a coroutine, raises the loading flag and fetches the
 * questionnaire through the graphic use case. On success, the response's company conditions become
 * a header plus seven entries, passed to setFields in this order: subject, seller, amount,
 * contract currency, prepayment, term and provision. On failure, the error goes to handleError.
 * The loading flag is lowered in both branches, so it does not stay raised once the request
 * returns.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.app.microleasing.R
import com.app.microleasing.data.usecase.QuestionnaireGraphicUseCase
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.QuestionnaireState
import com.app.microleasing.ui.model.fields.FieldInputType
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel
import com.bumptech.glide.FieldHelpers
import com.bumptech.glide.QuestionnaireFields
import kotlinx.coroutines.launch

/**
 * questionnaireId selects which questionnaire every load requests.
 */
class QuestionnaireConditionsViewModel(
    private val questionnaireId: Long,
    state: QuestionnaireState,
    private val graphicUseCase: QuestionnaireGraphicUseCase,
) : BaseFieldViewModel() {

    init {
        // Loading begins as soon as the view model is created, so no caller has to trigger the
        // first request.
        loadConditions()
    }

    /**
     * Public, so it can be called again, for example after a failure; each call rebuilds the whole
     * field list from the new response.
     */
    fun loadConditions() {
        // Because the coroutine runs in viewModelScope, the request is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            setLoading(true)
            // Only the amount and prepayment entries carry FieldInputType.PRICE and a one-item
            // list built from the currency, with that item checked by its title; for currency USD
            // that list holds just USD. A null currency becomes an empty string there and in the
            // contract currency entry.
            graphicUseCase.get(questionnaireId, false).fold(
                onSuccess = { response ->
                    val companyConditions = response.companyConditions
                    val conditions = companyConditions.conditions

                    val fields = listOf(
                        QuestionnaireFields.header(preferences.getString(R.string.leasing_conditions_title)),
                        QuestionnaireFields.readOnlyInput(
                            null,
                            preferences.getString(R.string.leasing_subject),
                            null,
                            conditions.subject,
                            false,
                            null,
                        ),
                        QuestionnaireFields.readOnlyInput(
                            null,
                            preferences.getString(R.string.seller),
                            null,
                            conditions.seller,
                            false,
                            null,
                        ),
                        QuestionnaireFields.readOnlyInput(
                            FieldInputType.PRICE,
                            preferences.getString(R.string.amount),
                            null,
                            FieldHelpers.toText(conditions.amount),
                            false,
                            FieldHelpers.toCheckedItems(listOf(conditions.currency ?: "")).also { FieldHelpers.checkByTitle(it, conditions.currency) },
                        ),
                        QuestionnaireFields.readOnlyInput(
                            null,
                            preferences.getString(R.string.leasing_conditions_contract_currency),
                            null,
                            conditions.currency ?: "",
                            false,
                            null,
                        ),
                        QuestionnaireFields.readOnlyInput(
                            FieldInputType.PRICE,
                            preferences.getString(R.string.leasing_conditions_prepaid),
                            null,
                            FieldHelpers.toText(conditions.prepayment),
                            false,
                            FieldHelpers.toCheckedItems(listOf(conditions.currency ?: "")).also { FieldHelpers.checkByTitle(it, conditions.currency) },
                        ),
                        QuestionnaireFields.readOnlyInput(
                            null,
                            preferences.getString(R.string.leasing_conditions_term),
                            null,
                            FieldHelpers.toText(conditions.term),
                            false,
                            null,
                        ),
                        QuestionnaireFields.readOnlyInput(
                            null,
                            preferences.getString(R.string.leasing_provision),
                            null,
                            conditions.provision,
                            false,
                            null,
                        ),
                    )

                    setFields(fields)
                    setLoading(false)
                },
                onFail = {
                    handleError(it)
                    setLoading(false)
                },
            )
        }
    }
}
