/*
 * Gathers six views under a LinearLayout root into one object with public final fields: a
 * TextView, two Buttons, a RecyclerView, a SwipeRefreshLayout and a Toolbar. bind searches for
 * them by ID in field order and stops at the first null, throwing with that ID's resource name.
 * Otherwise it calls the constructor with the root cast to LinearLayout, and getRoot returns that
 * root.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuestionnaireBinding implements ViewBinding {
    /**
     * The same view that bind received; the fields below are found under it and are fixed after
     * construction.
     */
    public final LinearLayout rootView;
    public final TextView emptyView;
    public final Button fillQuestionnaireBtn;
    public final Button filter;
    public final RecyclerView recyclerViewQuestionnaire;
    public final SwipeRefreshLayout swipeRefreshLay;
    public final Toolbar toolbar;

    /**
     * Assigns all seven arguments without checking them, so non-null fields are assured only for
     * instances made by bind.
     */
    public FragmentQuestionnaireBinding(LinearLayout rootView, TextView emptyView, Button fillQuestionnaireBtn, Button filter, RecyclerView recyclerViewQuestionnaire, SwipeRefreshLayout swipeRefreshLay, Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.fillQuestionnaireBtn = fillQuestionnaireBtn;
        this.filter = filter;
        this.recyclerViewQuestionnaire = recyclerViewQuestionnaire;
        this.swipeRefreshLay = swipeRefreshLay;
        this.toolbar = toolbar;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentQuestionnaireBinding bind(View view) {
        int i = R.id.emptyView;
        TextView emptyView = (TextView) ViewBindings.findChildViewById(view, R.id.emptyView);
        if (emptyView != null) {
            i = R.id.fillQuestionnaireBtn;
            Button fillQuestionnaireBtn = (Button) ViewBindings.findChildViewById(view, R.id.fillQuestionnaireBtn);
            if (fillQuestionnaireBtn != null) {
                i = R.id.filter;
                Button filter = (Button) ViewBindings.findChildViewById(view, R.id.filter);
                if (filter != null) {
                    i = R.id.recyclerViewQuestionnaire;
                    RecyclerView recyclerViewQuestionnaire = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewQuestionnaire);
                    if (recyclerViewQuestionnaire != null) {
                        i = R.id.swipeRefreshLay;
                        SwipeRefreshLayout swipeRefreshLay = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLay);
                        if (swipeRefreshLay != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // Reached only when all six lookups return non-null. The cast to
                                // LinearLayout throws ClassCastException for any other root type.
                                return new FragmentQuestionnaireBinding((LinearLayout) view, emptyView, fillQuestionnaireBtn, filter, recyclerViewQuestionnaire, swipeRefreshLay, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if swipeRefreshLay is absent, i holds R.id.swipeRefreshLay, toolbar is never
        // looked up, and the message names the swipeRefreshLay resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
