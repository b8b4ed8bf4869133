package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;

import viewbinding.BindingRef;

public final class ListNextBinding implements BindingRef {
    public final RecyclerView list;
    public final Button next;
    public final ConstraintLayout rootView;

    public ListNextBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, Button button) {
        rootView = constraintLayout;
        list = recyclerView;
        next = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Checks list, then next. i is set before each lookup, so the exception names the first ID
     * that came back null.
     */
    public static ListNextBinding bind(View view) {
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.r(view, R.id.list);
        if (recyclerView != null) {
            i = R.id.next;
            Button button = (Button) com.bumptech.glide.e_2.r(view, R.id.next);
            if (button != null) {
                // The root must be a ConstraintLayout for this cast.
                return new ListNextBinding((ConstraintLayout) view, recyclerView, button);
            }
        }
        // Reached when either lookup returned null. The message carries the resource name of the
        // ID in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
