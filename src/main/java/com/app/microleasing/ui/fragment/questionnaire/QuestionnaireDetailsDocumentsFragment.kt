package com.app.microleasing.ui.fragment.questionnaire

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.ListNextBinding as FragmentFieldsBinding
import com.app.microleasing.ui.fragment.base.BaseFieldFragment
import com.app.microleasing.ui.viewModel.BaseViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireDetailsShareViewModel
import com.app.microleasing.ui.viewModel.QuestionnaireDocumentsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionnaireDetailsDocumentsFragment : BaseFieldFragment(R.layout.fragment_fields) {
    companion object {

    }

    private val viewModel: QuestionnaireDocumentsViewModel by viewModel { viewModelState() }

    // Shared with the parent fragment
    private val shareViewModel: QuestionnaireDetailsShareViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val viewBinding by viewBinding(FragmentFieldsBinding::bind)

    override fun getActionButton(): Button = viewBinding.next

    override fun getRecyclerView(): RecyclerView = viewBinding.list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // Content that was already handled yields null and is skipped, so a re-delivered value
        // after view recreation does not request the SMS again.
        viewModel.signedContractLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The SMS request goes through the parent-scoped view model, so the parent
                // fragment handles it.
                shareViewModel.requestConfirmSms()
            }
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * If order_id is absent, 0 is passed.
     */
    private fun viewModelState() = parametersOf(arguments?.getLong("order_id") ?: 0L)
}
