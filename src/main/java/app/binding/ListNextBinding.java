/*
 * Holds a ConstraintLayout root with a RecyclerView and a next button. bind finds the list and
 * then the button by ID inside an inflated view and builds the binding only when both exist.
 * Otherwise it throws an exception that names the absent view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListNextBinding implements ViewBinding {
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

    public static ListNextBinding bind(View view) {
        // i is updated before each lookup; if the list is found but the button is not, the message
        // names next.
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            i = R.id.next;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.next);
            if (button != null) {
                // The root is cast to ConstraintLayout; another root type throws
                // ClassCastException, not the exception below.
                return new ListNextBinding((ConstraintLayout) view, recyclerView, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
