package app.schedule.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.kotlin.internal.v;

import java.util.ArrayList;
import java.util.List;

/**
 * In every mode the page count is the size of the list passed in. fragmentType only changes how
 * that size is read.
 */
public final class FragmentListAdapter extends FragmentStateAdapter {
    public final int fragmentType;
    public final List fragments;

    @Override
    public final int getItemCount() {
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

    public FragmentListAdapter(Fragment fragment, List fragments, int fragmentType) {
        super(fragment);
        this.fragmentType = fragmentType;
        v.o(fragment, "fragment");
        v.o(fragments, "fragmentList");
        this.fragments = fragments;
    }

    /**
     * This constructor skips the null checks and always sets fragmentType to 3. That sends
     * getItemCount to the ArrayList cast, so the list must be an ArrayList.
     */
    public FragmentListAdapter(o_2 activity, ArrayList fragments) {
        super(activity.I(), activity.m);
        this.fragmentType = 3;
        this.fragments = fragments;
    }
}
