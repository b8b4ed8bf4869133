/*
 * Binds a details row of hint, icon and title views under a ConstraintLayout root, typed as
 * AppCompat views. bind checks the three children in that order and returns a binding, or throws
 * for the first one it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView hint;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public DetailsFieldBinding(ConstraintLayout rootView, AppCompatTextView hint, AppCompatImageView icon, AppCompatTextView title) {
        this.rootView = rootView;
        this.hint = hint;
        this.icon = icon;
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
    public static DetailsFieldBinding bind(View view) {
        int i = R.id.hint;
        // The casts expect AppCompat types: a view under R.id.hint that is not an
        // AppCompatTextView throws ClassCastException, not the missing-view exception below.
        AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.hint);
        if (hint != null) {
            i = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                i = R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    // The root is cast without a check, so any view other than a ConstraintLayout
                    // throws ClassCastException here.
                    return new DetailsFieldBinding((ConstraintLayout) view, hint, icon, title);
                }
            }
        }
        // Only a null lookup leads here. For example, a missing icon leaves i at R.id.icon, so the
        // title is neither looked up nor reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
