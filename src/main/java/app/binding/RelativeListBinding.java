/*
 * Holds a ConstraintLayout root, a RelativeLayout header and a RecyclerView list. Callers either
 * pass all three views to the constructor or let bind find the header and list inside an inflated
 * view. Either way, getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeListBinding implements ViewBinding {
    public final RelativeLayout header;
    public final RecyclerView list;
    public final ConstraintLayout root;

    public RelativeListBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        root = constraintLayout;
        header = relativeLayout;
        list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Checks header, then list. i is set before each lookup, so the exception names the first ID
     * that came back null.
     */
    public static RelativeListBinding bind(View view) {
        int i = R.id.header;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.header);
        if (relativeLayout != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (recyclerView != null) {
                // The root must be a ConstraintLayout; any other type fails this cast with
                // ClassCastException before the binding exists.
                return new RelativeListBinding((ConstraintLayout) view, relativeLayout, recyclerView);
            }
        }
        // Reached when either lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
