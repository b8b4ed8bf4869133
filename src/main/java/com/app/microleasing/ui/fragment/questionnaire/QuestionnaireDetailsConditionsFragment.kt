/*
 * Shows questionnaire conditions as a field list inside the layout and behaviour inherited from
 * BaseFieldFragment. Its view model is created by Koin with the order id and questionnaire state
 * read from the fragment arguments.
 */
package com.app.microleasing.ui.fragment.questionnaire

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.ListNextBinding as FragmentFieldsBinding
import com.app.microleasing.ui.fragment.base.BaseFieldFragment
import com.app.microleasing.ui.model.QuestionnaireState
import com.app.microleasing.ui.viewModel.QuestionnaireConditionsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionnaireDetailsConditionsFragment : BaseFieldFragment<QuestionnaireConditionsViewModel>(R.layout.fragment_fields) {
    companion object {
    }

    /**
     * The delegate is lazy, so viewModelState reads arguments only on first access; arguments must
     * be set by then.
     */
    override val viewModel: QuestionnaireConditionsViewModel by viewModel { viewModelState() }
    private val viewBinding by viewBinding(FragmentFieldsBinding::bind)
    override val recyclerView get() = viewBinding.list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Order matters: the order id comes first, then the state. Missing arguments fall back to 0L
     * for both values.
     */
    private fun viewModelState() = parametersOf(
        arguments?.getLong("order_id") ?: 0L,
        QuestionnaireState.fromCode(arguments?.getLong("QUESTIONNAIRE_DETAILS_STATE_KEY") ?: 0L)
    )
}
