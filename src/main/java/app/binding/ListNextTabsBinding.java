/*
 * Holds a ConstraintLayout root with a RecyclerView, a next button and a tab layout. bind looks
 * these up by ID in the order list, next, tab_layout and stops at the first one missing. It then
 * throws a NullPointerException carrying that ID's resource name. When all three exist, it builds
 * the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListNextTabsBinding implements ViewBinding {
    public final Button next;
    public final RecyclerView list;
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;

    public ListNextTabsBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, Button button, TabLayout tabLayout) {
        rootView = constraintLayout;
        list = recyclerView;
        next = button;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ListNextTabsBinding bind(View view) {
        // i tracks the ID of the current lookup, so the failure message below names the view that
        // came back null. For example, with list and next found but no tab_layout, it names
        // tab_layout.
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            i = R.id.next;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.next);
            if (button != null) {
                i = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                if (tabLayout != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    return new ListNextTabsBinding((ConstraintLayout) view, recyclerView, button, tabLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
