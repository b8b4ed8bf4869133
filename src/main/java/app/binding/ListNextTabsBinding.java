package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.google.android.material.tabs.TabLayout;

import viewbinding.BindingRef;

public final class ListNextTabsBinding implements BindingRef {
    public final Button next;
    public final RecyclerView list;
    public final ConstraintLayout rootView;
    public final TabLayout tabs;

    public ListNextTabsBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, Button button, TabLayout tabLayout) {
        rootView = constraintLayout;
        list = recyclerView;
        next = button;
        tabs = tabLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Checks list, next and tab_layout in that order. i names the first one whose lookup returned
     * null.
     */
    public static ListNextTabsBinding bind(View view) {
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.r(view, R.id.list);
        if (recyclerView != null) {
            i = R.id.next;
            Button button = (Button) com.bumptech.glide.e_2.r(view, R.id.next);
            if (button != null) {
                i = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) com.bumptech.glide.e_2.r(view, R.id.tab_layout);
                if (tabLayout != null) {
                    // Runs only after all three children were found. The root must be a
                    // ConstraintLayout for this cast.
                    return new ListNextTabsBinding((ConstraintLayout) view, recyclerView, button, tabLayout);
                }
            }
        }
        // Reached when any lookup returned null. The message carries the resource name of the ID
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
