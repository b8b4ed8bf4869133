/*
 * Keeps the six views of one file tile in final fields. They are set only through the constructor,
 * which checks none of them, so a null argument stays null in its field.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Built by FilesAdapter from item_file_document (icon) or item_file_media (image).
 */
public final class ItemFileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView card;
    public final AppCompatImageView errorIcon;
    public final AppCompatImageView icon;
    public final ProgressBar loading;
    public final AppCompatImageView removeIcon;

    public ItemFileBinding(ConstraintLayout rootView, CardView card, AppCompatImageView errorIcon, AppCompatImageView icon, ProgressBar loading, AppCompatImageView removeIcon) {
        this.rootView = rootView;
        this.card = card;
        this.errorIcon = errorIcon;
        this.icon = icon;
        this.loading = loading;
        this.removeIcon = removeIcon;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers need no cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
