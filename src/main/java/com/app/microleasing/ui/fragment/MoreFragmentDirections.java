/*
 * Holds one static factory that returns an argument-free ActionOnlyNavDirections for
 * action_moreFragment_to_contractListFragment; each call creates a new object, and the private
 * constructor prevents instances.
 */
package com.app.microleasing.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.microleasing.R;

public final class MoreFragmentDirections {
    private MoreFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMoreFragmentToContractListFragment() {
        return new ActionOnlyNavDirections(R.id.action_moreFragment_to_contractListFragment);
    }
}
