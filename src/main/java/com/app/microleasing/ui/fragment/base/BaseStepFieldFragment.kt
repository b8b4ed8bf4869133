/*
 * Adds step tabs to BaseFieldFragment for a StepperViewModel. The observer of the view model's
 * steps rebuilds the tabs, and selecting a tab passes that step's index to selectStep. The tab row
 * is hidden when there is at most one step, and back navigation is handed to goBack first.
 */
package com.app.microleasing.ui.fragment.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.app.microleasing.ui.model.fields.FieldModel
import com.google.android.material.tabs.TabLayout
import ui.StepperViewModel

abstract class BaseStepFieldFragment<VM : StepperViewModel>(@LayoutRes layoutId: Int) : BaseFieldFragment<VM>(layoutId) {

    /**
     * The tab row is shown only when getSteps() returns more than one step; with one step or none
     * it is hidden.
     */
    override fun updateFields(fields: List<FieldModel<*>>) {
        super.updateFields(fields)
        tabLayout.isVisible = viewModel.getSteps().size > 1
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Each tab's id is set to its step index when the tabs are built, so this passes the
            // step index.
            tab?.run { viewModel.selectStep(id) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    protected abstract val tabLayout: TabLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is removed while the tabs are rebuilt and a tab is selected, so these calls
        // do not reach selectStep. A tab can be tapped only when its step is completed.
        viewModel.steps.observe(viewLifecycleOwner, Observer {
            tabLayout.run {
                removeOnTabSelectedListener(tabSelectedListener)
                removeAllTabs()
                it.forEach {
                    newTab().apply {
                        id = it.index
                        text = it.name
                        this.view.isEnabled = it.completed
                    }.let(::addTab)
                }
            }
            // getTabAt takes a position, so this relies on each step's index matching its place in
            // the list.
            it.firstOrNull { it.dirty }?.let {
                tabLayout.getTabAt(it.index)?.select()
            }
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
        })
    }

    /**
     * The normal pop runs only when goBack() returns false.
     */
    override fun popBackStack (destinationId: Int?) {
        hideKeyboard()
        if(!viewModel.goBack()) super.popBackStack(destinationId)
    }

    protected companion object DEFAULT {
        const val STEP = 0
    }
}
