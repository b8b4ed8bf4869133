/*
 * Holds a ConstraintLayout root with a TabLayout and a ViewPager2. bind finds both by ID inside an
 * inflated view and builds the binding only when both are present. The constructor takes the tabs
 * before the pager and also serves callers that already hold the views.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.microleasing.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerScreenBinding implements ViewBinding {
    public final ViewPager2 pager;
    public final ConstraintLayout root;
    public final TabLayout tabs;

    public TabPagerScreenBinding(ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        root = constraintLayout;
        tabs = tabLayout;
        pager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Checks tabs, then pager. i is set before each lookup, so the exception names the first ID
     * that came back null.
     */
    public static TabPagerScreenBinding bind(View view) {
        int i = R.id.tabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
        if (tabLayout != null) {
            i = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
            if (viewPager2 != null) {
                // Casts the root to ConstraintLayout; any other root type throws
                // ClassCastException here.
                return new TabPagerScreenBinding((ConstraintLayout) view, tabLayout, viewPager2);
            }
        }
        // The message carries the resource name of the ID left in i, which tells which child the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
