package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.BindingRef;

/**
 * Holds a constraint-layout root, a relative-layout header and a list. getRoot returns the root.
 */
public final class RelativeListBinding implements BindingRef {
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

}
