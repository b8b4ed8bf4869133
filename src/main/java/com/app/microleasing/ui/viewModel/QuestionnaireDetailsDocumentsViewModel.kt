/*
 * Loads the contract documents to sign for one questionnaire and reshapes them for display.
 * Construction posts the sign-contracts action text and starts loadDocuments. On success, the
 * fields are cut before their last header, each link is paired with a check box and a header is
 * added after every check box. The action is then made visible. onInit posts signedContract with
 * the questionnaire id.
 */
package com.app.microleasing.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.event.ConsumableEvent
import com.app.microleasing.R
import com.app.microleasing.data.usecase.QuestionnaireSignContractsUseCase
import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.fields.FieldCheckBox
import com.app.microleasing.ui.model.fields.FieldHeader
import com.app.microleasing.ui.model.fields.FieldLink
import com.app.microleasing.ui.model.fields.FieldModel
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel
import kotlinx.coroutines.launch

class QuestionnaireDocumentsViewModel(
    private val questionnaireId: Long,
    private val signContractsUseCase: QuestionnaireSignContractsUseCase,
) : BaseFieldViewModel() {

    /**
     * Event carrying questionnaireId, posted only by onInit.
     */
    val signedContract = MutableLiveData<ConsumableEvent<Long>>()

    init {
        // The sign-contracts text is handed to actionTextEvents before loadDocuments starts.
        actionTextEvents.postValue(preferences.getString(R.string.sign_contracts))
        loadDocuments()
    }

    override fun onInit() {
        signedContract.postValue(ConsumableEvent(questionnaireId))
    }

    fun loadDocuments() {
        viewModelScope.launch {
            setLoading(true)
            signContractsUseCase.get(questionnaireId, false).fold(
                onSuccess = { response ->
                    val fields: MutableList<FieldModel<*>> = response.fields.toMutableList()

                    // Drops the last header and everything after it
                    val listWithoutTitle =
                        fields.subList(0, fields.indexOfLast { it is FieldHeader })

                    // Pairs each link with the check box at the same position
                    listWithoutTitle.filterIsInstance<FieldLink>().forEachIndexed { index, value ->
                        value.checkBox = listWithoutTitle.filterIsInstance<FieldCheckBox>().getOrNull(index)
                        // Back link, so each side refers to the other. With links A and B and only
                        // check box X, A and X are paired, while B gets null and no back link.
                        value.checkBox?.link = value
                    }

                    val mutableListIterator = listWithoutTitle.listIterator()

                    // Inserts a header after every check box
                    while (mutableListIterator.hasNext()) {
                        if (mutableListIterator.next() is FieldCheckBox) {
                            // The iterator adds the header right after the check box just
                            // returned, and the next call to next skips it, so the loop never
                            // revisits inserted headers. For example, H, L, C, L, C becomes H, L,
                            // C, H, L, C, H.
                            mutableListIterator.add(FieldHeader())
                        }
                    }

                    setFields(listWithoutTitle)
                    setActionVisible(true)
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
