/*
 * Wraps a check box field row. bind finds the check box, error, expand and title views under a
 * ConstraintLayout root and returns a binding that holds them, or throws with the resource name of
 * the missing ID. getRoot returns that root for use as the row's view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatCheckBox checkBox;
    public final TextView error;
    public final TextView expand;
    public final TextView title;

    public CheckBoxFieldBinding(ConstraintLayout rootView, AppCompatCheckBox checkBox, TextView error, TextView expand, TextView title) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.error = error;
        this.expand = expand;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static CheckBoxFieldBinding bind(View view) {
        int i = R.id.check;
        // If view is not a ViewGroup, findChildViewById returns null and bind throws naming
        // R.id.check. Only descendants are searched, so the root itself is never matched.
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check);
        if (checkBox != null) {
            i = R.id.error;
            TextView error = (TextView) ViewBindings.findChildViewById(view, R.id.error);
            if (error != null) {
                i = R.id.expand;
                TextView expand = (TextView) ViewBindings.findChildViewById(view, R.id.expand);
                if (expand != null) {
                    i = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The root is cast without a check, so a view that is not a
                        // ConstraintLayout throws ClassCastException even when all four children
                        // exist.
                        return new CheckBoxFieldBinding((ConstraintLayout) view, checkBox, error, expand, title);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
