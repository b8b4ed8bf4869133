/*
 * Binds the contacts screen: a TabLayout and a ViewPager2 under a LinearLayout root. bind needs
 * both children and throws otherwise, so an instance from bind has both fields non-null.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.app.microleasing.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Holding both views does not link them; nothing in this class ties tab selection to pager
     * position.
     */
    public final TabLayout officeCityTL;
    public final ViewPager2 officesVP;

    public FragmentContactsBinding(LinearLayout rootView, TabLayout officeCityTL, ViewPager2 officesVP) {
        this.rootView = rootView;
        this.officeCityTL = officeCityTL;
        this.officesVP = officesVP;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentContactsBinding bind(View view) {
        int i = R.id.officeCityTL;
        TabLayout officeCityTL = (TabLayout) ViewBindings.findChildViewById(view, R.id.officeCityTL);
        if (officeCityTL != null) {
            i = R.id.officesVP;
            ViewPager2 officesVP = (ViewPager2) ViewBindings.findChildViewById(view, R.id.officesVP);
            if (officesVP != null) {
                // The LinearLayout cast comes after both lookups, so a wrong root type throws
                // ClassCastException, not the missing-view error.
                return new FragmentContactsBinding((LinearLayout) view, officeCityTL, officesVP);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
