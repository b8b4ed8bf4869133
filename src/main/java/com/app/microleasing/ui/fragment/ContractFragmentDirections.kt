/*
 * Builds the NavDirections that move from the contract list to one contract's details, putting the
 * chosen id into the arguments bundle.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.app.microleasing.R

/**
 * The contract list's navigation actions, as the nav graph declares them.
 */
class ContractFragmentDirections private constructor() {

    /**
     * Private, so callers see only NavDirections; because it is a data class, two directions with
     * the same id are equal.
     */
    private data class ActionContractFragmentToDetailsOfContractFragment(val id: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_contractFragment_to_detailsOfContractFragment

        /**
         * A new bundle is built on each call and stores id under the key "id"; for example, 42
         * gives a bundle that holds id=42.
         */
        override fun getArguments(): Bundle = bundleOf("id" to id)
    }

    companion object {
        fun actionContractFragmentToDetailsOfContractFragment(id: Int): NavDirections =
            ActionContractFragmentToDetailsOfContractFragment(id)
    }
}
