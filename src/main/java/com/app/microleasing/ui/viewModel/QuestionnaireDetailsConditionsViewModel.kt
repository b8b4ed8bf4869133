package com.app.microleasing.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.app.microleasing.R
import com.app.microleasing.data.usecase.QuestionnaireGraphicUseCase
import com.app.microleasing.ui.model.fields.FieldInputType
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel
import com.bumptech.glide.f_2
import com.bumptech.glide.g_2
import kotlinx.coroutines.launch
import r7.e_2

/**
 * Shows the leasing conditions of one questionnaire as a fixed list of fields.
 */
class QuestionnaireDetailsConditionsViewModel(
    private val questionnaireId: Long,
    private val graphicUseCase: QuestionnaireGraphicUseCase,
) : BaseFieldViewModel() {

    /**
     * Each call starts a new request in viewModelScope. The fields are replaced only on success;
     * on error the previous fields stay as they were.
     */
    fun loadConditions() {
        viewModelScope.launch {
            // The loading flag is cleared on both the success and the error branch, so the
            // indicator never stays on after the request ends.
            setLoading(true)
            // The field order is fixed: title, subject, seller, amount, contract currency,
            // prepaid, term, provision. A null currency becomes an empty string for the currency
            // field and for the currency value passed with amount and prepaid.
            graphicUseCase.load(questionnaireId, false).fold(
                ifSuccess = { response ->
                    val companyConditions = response.companyConditions
                    val conditions = companyConditions.leasing

                    val fields = e_2.s0(
                        f_2.x(resourcesProvider.getString(R.string.leasing_conditions_title), null, false, 13),
                        f_2.z(
                            null,
                            resourcesProvider.getString(R.string.leasing_subject),
                            null,
                            conditions.subject,
                            false,
                            null,
                            130987,
                        ),
                        f_2.z(
                            null,
                            resourcesProvider.getString(R.string.seller),
                            null,
                            conditions.seller,
                            false,
                            null,
                            130987,
                        ),
                        f_2.z(
                            FieldInputType.PRICE,
                            resourcesProvider.getString(R.string.amount),
                            null,
                            g_2.l(conditions.amount),
                            false,
                            g_2.C0(e_2.r0(conditions.currency ?: "")).also { g_2.l0(it, conditions.currency) },
                            65449,
                        ),
                        f_2.z(
                            null,
                            resourcesProvider.getString(R.string.leasing_conditions_contract_currency),
                            null,
                            conditions.currency ?: "",
                            false,
                            null,
                            130987,
                        ),
                        f_2.z(
                            FieldInputType.PRICE,
                            resourcesProvider.getString(R.string.leasing_conditions_prepaid),
                            null,
                            g_2.l(conditions.prepaid),
                            false,
                            g_2.C0(e_2.r0(conditions.currency ?: "")).also { g_2.l0(it, conditions.currency) },
                            65449,
                        ),
                        f_2.z(
                            null,
                            resourcesProvider.getString(R.string.leasing_conditions_term),
                            null,
                            g_2.l(conditions.term),
                            false,
                            null,
                            130987,
                        ),
                        f_2.z(
                            null,
                            resourcesProvider.getString(R.string.leasing_provision),
                            null,
                            conditions.provision,
                            false,
                            null,
                            130987,
                        ),
                    )

                    setFields(fields)
                    setLoading(false)
                },
                ifError = {
                    handleError(it)
                    setLoading(false)
                },
            )
        }
    }
}
