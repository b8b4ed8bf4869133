/*
 * Binds a file picker field: a RecyclerView for the chosen files and two text views above it,
 * under a ConstraintLayout root. bind returns the binding once all three are found and otherwise
 * throws with the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FieldFilePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView filesList;
    public final TextView title;
    public final TextView description;

    public FieldFilePickerBinding(ConstraintLayout rootView, RecyclerView filesList, TextView title, TextView description) {
        this.rootView = rootView;
        this.filesList = filesList;
        this.title = title;
        this.description = description;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FieldFilePickerBinding bind(View view) {
        // The field names differ from the IDs: files fills filesList, header fills title and hint
        // fills description. Renaming an ID in the layout means changing the matching lookup here.
        int i = R.id.files;
        RecyclerView filesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.files);
        if (filesList != null) {
            i = R.id.header;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.header);
            if (title != null) {
                i = R.id.hint;
                TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.hint);
                if (description != null) {
                    // The root is cast without a check, so a root that is not a ConstraintLayout
                    // throws ClassCastException.
                    return new FieldFilePickerBinding((ConstraintLayout) view, filesList, title, description);
                }
            }
        }
        // For example, a layout without R.id.hint gets this far with i set to R.id.hint, and the
        // message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
