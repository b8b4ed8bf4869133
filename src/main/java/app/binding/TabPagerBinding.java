/*
 * Pairs a ConstraintLayout root with a TabLayout and a ViewPager2. The constructor takes the tabs
 * before the pager, the opposite of TabsPagerBinding, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    public final ViewPager2 pager;
    public final ConstraintLayout root;
    public final TabLayout tabs;

    public TabPagerBinding(ConstraintLayout constraintLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        root = constraintLayout;
        tabs = tabLayout;
        pager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
