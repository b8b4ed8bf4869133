/*
 * Pairs a ConstraintLayout root with a ViewPager2 and a TabLayout. The constructor takes the pager
 * before the tabs, unlike TabPagerBinding and TabPagerScreenBinding, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabsPagerBinding implements ViewBinding {
    public final ViewPager2 pager;
    public final ConstraintLayout root;
    public final TabLayout tabs;

    public TabsPagerBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2, TabLayout tabLayout) {
        root = constraintLayout;
        pager = viewPager2;
        tabs = tabLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
