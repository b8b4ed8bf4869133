/*
 * Supplies the step-field base fragment with a Koin-injected QuestionnaireFillViewModel for one
 * order, plus the tab layout, list and next button taken from the bound layout, so the base class
 * can drive the step screen with them.
 */
package com.app.microleasing.ui.fragment.questionnaire

import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.ListNextTabsBinding as FragmentStepFieldsBinding
import com.app.microleasing.ui.fragment.base.BaseStepFieldFragment
import com.app.microleasing.ui.viewModel.QuestionnaireFillViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuestionnaireDetailsFillFragment : BaseStepFieldFragment<QuestionnaireFillViewModel>(R.layout.fragment_step_fields) {
    override val viewModel: QuestionnaireFillViewModel by viewModel {
        // A missing "order_id" argument falls back to 0L, so the view model still gets built.
        parametersOf(arguments?.getLong("order_id") ?: 0L)
    }

    val viewBinding by viewBinding(FragmentStepFieldsBinding::bind)

    override val tabLayout get() = viewBinding.tabLayout

    override val recyclerView get() = viewBinding.list

    override val actionButton get() = viewBinding.next

    companion object

}
