/*
 * Serves a fixed list of ready-made fragments as ViewPager2 pages, hosted either by a fragment or
 * by an activity.
 */
package app.schedule.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final int fragmentType;
    public final List fragments;

    @Override
    public final int getItemCount() {
        // Every branch returns the list size; only the default branch, reached by the activity
        // constructor's type 3 or by any other value, needs the list to be an ArrayList.
        switch (this.fragmentType) {
            case 0:
                return fragments.size();
            case 1:
                return fragments.size();

            case 2:
                return fragments.size();
            default:
                return ((ArrayList) fragments).size();
        }
    }

    // The pages are the fragments given, in their order.
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    public FragmentListAdapter(Fragment fragment, List fragments, int fragmentType) {
        super(fragment);
        this.fragmentType = fragmentType;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fragments, "fragmentList");
        this.fragments = fragments;
    }

    /**
     * Uses the activity's own fragment manager and lifecycle, and fixes the type at 3 so item
     * counting takes the default branch.
     */
    public FragmentListAdapter(FragmentActivity activity, ArrayList fragments) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.fragmentType = 3;
        this.fragments = fragments;
    }
}
