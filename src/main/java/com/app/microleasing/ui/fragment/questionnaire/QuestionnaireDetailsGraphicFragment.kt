/*
 * Shows questionnaire fields in a list through the base field fragment, using a view model built
 * from the order id and a state decoded from the arguments. It also reaches a view model scoped to
 * the parent fragment, and each handled agreement event is passed on to it, so the parent fragment
 * learns the outcome.
 */
package com.app.microleasing.ui.fragment.questionnaire

import android.os.Bundle
import android.view.View
import app.ui.event.ConsumableEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.ListNextBinding as FragmentFieldsBinding
import com.app.microleasing.ui.fragment.base.BaseFieldFragment
import com.app.microleasing.ui.model.QuestionnaireState
import com.app.microleasing.ui.viewModel.QuestionnaireDetailsShareViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireGraphicViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionnaireDetailsGraphicFragment : BaseFieldFragment<QuestionnaireGraphicViewModel>(R.layout.fragment_fields) {

    override val viewModel: QuestionnaireGraphicViewModel by viewModel {
        // Both arguments default to 0L when absent, and the state code goes through
        // QuestionnaireState.fromCode before injection.
        parametersOf(
            arguments?.getLong("order_id") ?: 0L,
            QuestionnaireState.fromCode(
                arguments?.getLong("QUESTIONNAIRE_DETAILS_STATE_KEY") ?: 0L
            )
        )
    }

    // Shared with the parent fragment, from its store
    private val shareViewModel: QuestionnaireDetailsShareViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment(), requireParentFragment()) }
    ) { parametersOf(arguments?.getLong("order_id") ?: 0L) }

    private val viewBinding by viewBinding(FragmentFieldsBinding::bind)

    override val recyclerView get() = viewBinding.list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and only a
        // non-null result of consume() is acted on.
        viewModel.agreementChecked.observe(viewLifecycleOwner) { checkedEvent ->
            checkedEvent.consume()?.let { checked ->
                if (checked) {
                    // A checked agreement is sent on the parent's shared model, so the parent
                    // reacts to it.
                    shareViewModel.agreeQuestionnaire()
                } else {
                    // An unchecked agreement skips agreeQuestionnaire and posts a fresh event
                    // straight to mutableAgreed instead.
                    shareViewModel.mutableAgreed.value = ConsumableEvent(Unit)
                }
            }
        }
    }

    companion object
}
