/*
 * Ties the office details screen's frame root to its contacts list so the screen can set up the
 * list straight away; bind is the one place that looks the list up by id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOfficeDetailsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView contactsRecyclerView;

    public FragmentOfficeDetailsBinding(FrameLayout rootView, RecyclerView contactsRecyclerView) {
        this.rootView = rootView;
        this.contactsRecyclerView = contactsRecyclerView;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentOfficeDetailsBinding bind(View view) {
        // The id is kept in a local so the failure message below can turn it into its full
        // resource name, which tells which layout view was missing.
        int i = R.id.contactsRecyclerView;
        RecyclerView contactsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.contactsRecyclerView);
        if (contactsRecyclerView != null) {
            return new FragmentOfficeDetailsBinding((FrameLayout) view, contactsRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
