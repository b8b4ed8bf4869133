/*
 * Static factories for three navigation actions, each returning an ActionOnlyNavDirections that
 * carries an action id and no arguments.
 */
package com.app.microleasing.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.microleasing.R;

public final class CommonInfoFragmentDirections {
    /**
     * Private so the class is never instantiated; callers use only the static methods.
     */
    private CommonInfoFragmentDirections() {
    }

    @NonNull
    public static NavDirections toAboutCompanyFragment() {
        return new ActionOnlyNavDirections(R.id.open_about_company_info);
    }

    @NonNull
    public static NavDirections toFAQFragment() {
        // The action id used is open_frequently_asked_questionsUrl, and the nav graph must declare
        // that id.
        return new ActionOnlyNavDirections(R.id.open_frequently_asked_questionsUrl);
    }

    @NonNull
    public static NavDirections toMoreInfoFragment() {
        return new ActionOnlyNavDirections(R.id.open_more_info);
    }
}
