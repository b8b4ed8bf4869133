/*
 * Binds the main activity's LinearLayout root to its bottom navigation bar; bind casts the root,
 * finds the bar by id and throws naming the id when it is absent, so a layout that drops the bar
 * fails at bind time.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.app.microleasing.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BottomNavigationView bottomNavigation;

    public ActivityMainBinding(LinearLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public final LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, so attaching getRoot attaches the
        // whole layout, bar included.
        return rootView;
    }

    public static ActivityMainBinding bind(View view) {
        int i = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottomNavigation);
        if (bottomNavigation != null) {
            return new ActivityMainBinding((LinearLayout) view, bottomNavigation);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
