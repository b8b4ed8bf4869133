/*
 * Binds the add-file tile: bind finds the add icon, card, error text and error icon under a
 * ConstraintLayout root and keeps them in final fields. bind either returns with all four found or
 * throws, so an instance from bind never has a null field.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFileNewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView addIcon;
    public final CardView card;
    public final TextView error;
    public final AppCompatImageView errorIcon;

    public ItemFileNewBinding(ConstraintLayout rootView, AppCompatImageView addIcon, CardView card, TextView error, AppCompatImageView errorIcon) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.card = card;
        this.error = error;
        this.errorIcon = errorIcon;
    }

    /**
     * Returns the root as ConstraintLayout so callers can use that type without casting.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static ItemFileNewBinding bind(View view) {
        int i = R.id.add_icon;
        // findChildViewById searches only among view's descendants, so view's own ID never
        // matches; a view that is not a ViewGroup yields null, and the exception then names
        // add_icon.
        AppCompatImageView addIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.add_icon);
        if (addIcon != null) {
            i = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.card);
            if (card != null) {
                i = R.id.error;
                TextView error = (TextView) ViewBindings.findChildViewById(view, R.id.error);
                if (error != null) {
                    i = R.id.error_icon;
                    AppCompatImageView errorIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.error_icon);
                    if (errorIcon != null) {
                        // The root cast comes last, so a wrong root type shows as
                        // ClassCastException only after all four children were found.
                        return new ItemFileNewBinding((ConstraintLayout) view, addIcon, card, error, errorIcon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
