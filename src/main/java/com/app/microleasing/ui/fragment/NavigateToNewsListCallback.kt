/*
 * No-argument callback that navigates from the held MoreFragment to the news list.
 */
package com.app.microleasing.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.app.microleasing.R

class NavigateToNewsListCallback(private val fragment: MoreFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigate(
            ActionOnlyNavDirections(R.id.action_moreFragment_to_NewsListFragment)
        )
    }
}
