/*
 * Pairs a ConstraintLayout root with a bottom navigation view; callers construct it with both
 * views already found, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class BottomNavBinding implements ViewBinding {
    public final BottomNavigationView bottomNav;
    public final ConstraintLayout rootView;

    public BottomNavBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView) {
        rootView = constraintLayout;
        bottomNav = bottomNavigationView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
