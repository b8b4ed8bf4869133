/*
 * Binds a LinearLayout root to a ViewPager2 and a TabLayout found under it. bind finds pages
 * first, then tabLayout, and builds the binding only when both are found. getRoot returns the
 * root.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.app.microleasing.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuestionnaireDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 pages;
    public final TabLayout tabLayout;

    /**
     * Performs no null checks on the arguments; use bind to get fields that are sure to be
     * non-null.
     */
    public FragmentQuestionnaireDetailsBinding(LinearLayout rootView, ViewPager2 pages, TabLayout tabLayout) {
        this.rootView = rootView;
        this.pages = pages;
        this.tabLayout = tabLayout;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentQuestionnaireDetailsBinding bind(View view) {
        int i = R.id.pages;
        ViewPager2 pages = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pages);
        if (pages != null) {
            i = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                return new FragmentQuestionnaireDetailsBinding((LinearLayout) view, pages, tabLayout);
            }
        }
        // If pages is missing, tabLayout is never searched and the message names pages; if only
        // tabLayout is missing, the message names tabLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
