/*
 * Shows the documents step of a questionnaire as a field list with a next button. It observes the
 * signed-contract event and asks a view model shared with the parent fragment to request SMS
 * confirmation. Both view models are built with the same order id parameter, so a parent fragment
 * must exist when shareViewModel is first used.
 */
package com.app.microleasing.ui.fragment.questionnaire

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.ListNextBinding as FragmentFieldsBinding
import com.app.microleasing.ui.fragment.base.BaseFieldFragment
import com.app.microleasing.ui.viewModel.QuestionnaireDetailsShareViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireDocumentsViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionnaireDetailsDocumentsFragment : BaseFieldFragment<QuestionnaireDocumentsViewModel>(R.layout.fragment_fields) {
    companion object {

    }

    override val viewModel: QuestionnaireDocumentsViewModel by viewModel { viewModelState() }

    // Shared with the parent fragment, from its store
    private val shareViewModel: QuestionnaireDetailsShareViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment(), requireParentFragment()) }
    ) { viewModelState() }
    private val viewBinding by viewBinding(FragmentFieldsBinding::bind)

    override val actionButton get() = viewBinding.next

    override val recyclerView get() = viewBinding.list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Only
        // content that getContentIfNotHandled still yields triggers the SMS request.
        viewModel.signedContract.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                shareViewModel.requestConfirmSms()
            }
        }
    }

    /**
     * If the "order_id" argument is missing, the order id becomes 0L for both view models.
     */
    private fun viewModelState() = parametersOf(arguments?.getLong("order_id") ?: 0L)
}
