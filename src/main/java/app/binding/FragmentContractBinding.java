/*
 * Binds the contract list screen: an empty-state text, the contract RecyclerView and a
 * SwipeRefreshLayout under a FrameLayout root. bind needs all three and returns the binding, or
 * throws with the first ID it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContractBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView emptyView;
    public final RecyclerView recyclerViewContract;
    public final SwipeRefreshLayout swipeRefreshLay;

    public FragmentContractBinding(FrameLayout rootView, TextView emptyView, RecyclerView recyclerViewContract, SwipeRefreshLayout swipeRefreshLay) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerViewContract = recyclerViewContract;
        this.swipeRefreshLay = swipeRefreshLay;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentContractBinding bind(View view) {
        int i = R.id.emptyView;
        // findChildViewById calls findViewById on each direct child of the root, so these views
        // may sit at any depth below it but are never the root itself.
        TextView emptyView = (TextView) ViewBindings.findChildViewById(view, R.id.emptyView);
        if (emptyView != null) {
            i = R.id.recyclerViewContract;
            RecyclerView recyclerViewContract = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewContract);
            if (recyclerViewContract != null) {
                i = R.id.swipeRefreshLay;
                // A SwipeRefreshLayout nested inside another child still counts as found here,
                // because each child's whole subtree is searched.
                SwipeRefreshLayout swipeRefreshLay = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLay);
                if (swipeRefreshLay != null) {
                    // The root is cast without a check, so a root that is not a FrameLayout throws
                    // ClassCastException even when all three children exist.
                    return new FragmentContractBinding((FrameLayout) view, emptyView, recyclerViewContract, swipeRefreshLay);
                }
            }
        }
        // For example, a layout without R.id.swipeRefreshLay reaches this line with i set to that
        // ID, and the message gives its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
