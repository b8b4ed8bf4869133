/*
 * Binds the general info screen under a LinearLayout root: a company title and WebView, three
 * buttons and a NestedScrollView. bind finds all six children in turn and returns only when each
 * one is found, otherwise it throws, so no field of an instance from bind is null.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.microleasing.R;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommonInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button aboutCompanyBtn;
    public final TextView aboutCompanyTitle;
    /**
     * The binding only holds the WebView; nothing in this class loads a page or changes its
     * settings.
     */
    public final WebView aboutCompanyWB;
    public final Button frequentlyAskedQuestionsBtn;
    public final Button moreInfoBtn;
    /**
     * scrollContainer is a child found by ID, not the root, which stays the LinearLayout.
     */
    public final NestedScrollView scrollContainer;

    /**
     * Keeps what it is given without checks; bind is what ensures every reference is non-null.
     */
    public FragmentCommonInfoBinding(LinearLayout rootView, Button aboutCompanyBtn, TextView aboutCompanyTitle, WebView aboutCompanyWB, Button frequentlyAskedQuestionsBtn, Button moreInfoBtn, NestedScrollView scrollContainer) {
        this.rootView = rootView;
        this.aboutCompanyBtn = aboutCompanyBtn;
        this.aboutCompanyTitle = aboutCompanyTitle;
        this.aboutCompanyWB = aboutCompanyWB;
        this.frequentlyAskedQuestionsBtn = frequentlyAskedQuestionsBtn;
        this.moreInfoBtn = moreInfoBtn;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Returns LinearLayout rather than View, so callers skip the cast.
     */
    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentCommonInfoBinding bind(View view) {
        int i = R.id.aboutCompanyBtn;
        // Each lookup searches view's children and their subtrees, never view itself, and gives
        // null when view is not a ViewGroup.
        Button aboutCompanyBtn = (Button) ViewBindings.findChildViewById(view, R.id.aboutCompanyBtn);
        if (aboutCompanyBtn != null) {
            i = R.id.aboutCompanyTitle;
            TextView aboutCompanyTitle = (TextView) ViewBindings.findChildViewById(view, R.id.aboutCompanyTitle);
            if (aboutCompanyTitle != null) {
                i = R.id.aboutCompanyWB;
                WebView aboutCompanyWB = (WebView) ViewBindings.findChildViewById(view, R.id.aboutCompanyWB);
                if (aboutCompanyWB != null) {
                    i = R.id.frequentlyAskedQuestionsBtn;
                    Button frequentlyAskedQuestionsBtn = (Button) ViewBindings.findChildViewById(view, R.id.frequentlyAskedQuestionsBtn);
                    if (frequentlyAskedQuestionsBtn != null) {
                        i = R.id.moreInfoBtn;
                        Button moreInfoBtn = (Button) ViewBindings.findChildViewById(view, R.id.moreInfoBtn);
                        if (moreInfoBtn != null) {
                            i = R.id.scrollContainer;
                            NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollContainer);
                            if (scrollContainer != null) {
                                // The LinearLayout cast runs only once every child is found, so a
                                // wrong root type throws ClassCastException rather than the
                                // missing-view error.
                                return new FragmentCommonInfoBinding((LinearLayout) view, aboutCompanyBtn, aboutCompanyTitle, aboutCompanyWB, frequentlyAskedQuestionsBtn, moreInfoBtn, scrollContainer);
                            }
                        }
                    }
                }
            }
        }
        // Example: if only aboutCompanyWB is missing, i equals R.id.aboutCompanyWB here and the
        // message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
