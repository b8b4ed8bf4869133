/*
 * Builds the action from one news details screen to another, passing the news type and slug as
 * navigation arguments.
 */
package com.app.microleasing.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.microleasing.R;

public final class NewsDetailsFragmentDirections {
    private NewsDetailsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionNewsDetailsToNewsDetails(int newsType, @NonNull String newsSlug) {
        // Anonymous NavDirections that captures both arguments; it does not override equals, so
        // each instance equals only itself.
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_newsDetails_to_newsDetails;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                // A new Bundle on each call, so changing one result leaves later ones untouched.
                Bundle arguments = new Bundle();
                // These keys are the argument names; renaming either one breaks any reader that
                // looks the value up by that key.
                arguments.putString("newsSlug", newsSlug);
                arguments.putInt("newsType", newsType);
                return arguments;
            }
        };
    }
}
