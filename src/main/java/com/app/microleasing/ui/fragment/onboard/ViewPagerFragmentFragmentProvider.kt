/*
 * Returns the same wrapped Fragment instance from every call as a producer function.
 */
package com.app.microleasing.ui.fragment.onboard

import androidx.fragment.app.Fragment

class ViewPagerFragmentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
