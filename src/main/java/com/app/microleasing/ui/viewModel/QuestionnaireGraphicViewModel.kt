/*
 * Shows a questionnaire's payment schedule as read-only fields and, when client consent is
 * required, adds a yes/no agreement question. Construction launches loadGraphic, which fetches the
 * schedule and manager, builds the field list and passes it to setFields, or reports the error.
 * Later edits reach onChangedField, which turns the agreement answer into a one-shot Boolean
 * event.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.event.ConsumableEvent
import com.app.microleasing.R
import com.app.microleasing.data.usecase.QuestionnaireGraphicUseCase
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.CheckedItem
import com.app.microleasing.ui.model.QuestionnaireState
import com.app.microleasing.ui.model.fields.FieldDetails
import com.app.microleasing.ui.model.fields.FieldInputType
import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel
import com.bumptech.glide.FieldHelpers
import com.bumptech.glide.QuestionnaireFields
import kotlinx.coroutines.launch
import org.koin.core.component.get
import retrofit2.Retrofit
import java.util.UUID

/**
 * state only decides whether the agreement question is added; questionnaireId selects the schedule
 * and also forms the path of the schedule file link.
 */
class QuestionnaireGraphicViewModel(
    val questionnaireId: Long,
    val state: QuestionnaireState,
    val graphicUseCase: QuestionnaireGraphicUseCase
) : BaseFieldViewModel() {

    /**
     * Receives one ConsumableEvent per agreement change: true only when the checked radio item has
     * id "1", otherwise false.
     */
    val agreementChecked = MutableLiveData<ConsumableEvent<Boolean>>()

    init {
        viewModelScope.launch { loadGraphic() }
    }

    override fun onChangedField(field: FieldModel<*>) {
        super.onChangedField(field)
        if (field.id == "agreement") {
            // Item ids are list indexes assigned before CheckedItemComparator sorts the items, so
            // "1" stays with the second entry of order_radio_yes_no; no checked item gives null,
            // which yields false.
            agreementChecked.postValue(ConsumableEvent(FieldHelpers.checkedRadioItem(FieldHelpers.asRadioGroup(field))?.id == "1"))
        }
    }

    /**
     * Builds, in this order, a header, five read-only rows, a link to the schedule file under the
     * Retrofit base URL, and a manager card. A null currency shows as an empty string, and the
     * first-cost row offers exactly one currency item.
     */
    private suspend fun loadGraphic() {
        setLoading(true)

        // refresh = false lets a cached graphic be used. Both branches clear the loading flag.
        graphicUseCase.get(questionnaireId, refresh = false)
            .fold(onSuccess = { graphic ->
                val graphicInfo = graphic.graphicInfo
                val manager = graphic.manager

                val fields = listOf<FieldModel<*>>(
                    QuestionnaireFields.header(title = preferences.getString(R.string.payment_schedule)),
                    QuestionnaireFields.readOnlyInput(inputType = FieldInputType.PRICE,
                        title = preferences.getString(R.string.leasing_first_cost),
                        hint = preferences.getString(R.string.leasing_cost_with_nds),
                        value = FieldHelpers.toText(graphicInfo.firstCost),
                        items = listOf(graphicInfo.currency ?: "")
                            .mapIndexed { index, item -> CheckedItem(index.toString(), item, item, false) }
                            .also { FieldHelpers.checkByTitle(it, graphicInfo.currency) }),
                    QuestionnaireFields.readOnlyInput(title = preferences.getString(R.string.leasing_advance_payment_percents),
                        value = FieldHelpers.toText(graphicInfo.prepayment)),
                    QuestionnaireFields.readOnlyInput(title = preferences.getString(R.string.leasing_redemption_cost_percents),
                        value = FieldHelpers.toText(graphicInfo.purchaseCostPercents)),
                    QuestionnaireFields.readOnlyInput(title = preferences.getString(R.string.leasing_conditions_term),
                        value = FieldHelpers.toText(graphicInfo.term)),
                    QuestionnaireFields.readOnlyInput(title = preferences.getString(R.string.leasing_graphic_currency),
                        value = graphicInfo.currency ?: ""),

                    QuestionnaireFields.link(label = preferences.getString(R.string.show_payment_graphic),
                        drawableId = R.drawable.ic_document,
                        fileUrl = "${get<Retrofit>().baseUrl()}mobile/api/v1/orders/${questionnaireId}/graphic/file"),

                    FieldDetails(UUID.randomUUID().toString(),
                        null,
                        buildString {
                            // The card text is the manager label and company name, a colon, a
                            // newline, the manager's fio, then each phone on its own line; with no
                            // phones it ends after fio. The card gets a new random id on each
                            // load.
                            append(preferences.getString(R.string.manager)).append(" ").append(preferences.getString(R.string.company_name))
                            append(':').append('\n')
                            append(manager.fio)

                            for (phone in manager.phones) {
                                append('\n').append(phone)
                            }
                        },
                        null,
                        true,
                        true,
                        icon = R.drawable.ic_profile_24)
                ).toMutableList()

                if (state == QuestionnaireState.REQUIRE_CLIENT_CONSENT) {
                    // Added only in the REQUIRE_CLIENT_CONSENT state, after every other field, so
                    // it comes last; its key is the same string that onChangedField matches
                    // against field.id.
                    QuestionnaireFields.requiredRadioGroup(key = "agreement",
                        label = preferences.getString(R.string.financial_terms_agreements),
                        items = preferences.getStringArray(R.array.order_radio_yes_no)
                            .toList()
                            .mapIndexed { index, item -> CheckedItem(index.toString(), item, item, false) }
                            .sortedWith(CheckedItemComparator()))
                            .apply { fields.add(this) }
                }

                setFields(fields)
                setLoading(false)
            }, onFail = { error ->
                handleError(error)
                setLoading(false)
            })
    }
}
