/*
 * Wraps a document card and its hash text view so callers reach both without lookups; bind finds
 * the child by id and stops at once when the layout lacks it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentBinding implements ViewBinding {
    public final CardView root;
    public final TextView hashView;

    public DocumentBinding(CardView root, TextView hashView) {
        this.root = root;
        this.hashView = hashView;
    }

    @Override
    public final CardView getRoot() {
        return root;
    }

    /**
     * view must be the card itself: any other root type throws ClassCastException at the cast, and
     * a missing hashView throws NullPointerException naming the id.
     */
    public static DocumentBinding bind(View view) {
        int i = R.id.hashView;
        TextView hashView = (TextView) ViewBindings.findChildViewById(view, R.id.hashView);
        if (hashView != null) {
            return new DocumentBinding((CardView) view, hashView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
