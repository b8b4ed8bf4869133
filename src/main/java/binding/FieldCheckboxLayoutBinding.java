/*
 * Holds the checkbox row's RelativeLayout root, its checkbox and its title in final fields. bind
 * throws rather than return a partial binding, so every view field of an instance it makes is
 * non-null.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FieldCheckboxLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatCheckBox chooseCB;
    public final TextView chooseTitle;
    /**
     * bind always sets this to 0; only a direct constructor call can give it another value.
     */
    public final int variant;

    public FieldCheckboxLayoutBinding(RelativeLayout rootView, AppCompatCheckBox chooseCB, TextView chooseTitle, int variant) {
        this.rootView = rootView;
        this.chooseCB = chooseCB;
        this.chooseTitle = chooseTitle;
        this.variant = variant;
    }

    /**
     * Returns the RelativeLayout type itself, so callers need no cast.
     */
    @Override
    public final RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FieldCheckboxLayoutBinding bind(View view) {
        int i = R.id.chooseCB;
        AppCompatCheckBox chooseCB = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.chooseCB);
        if (chooseCB != null) {
            i = R.id.chooseTitle;
            TextView chooseTitle = (TextView) ViewBindings.findChildViewById(view, R.id.chooseTitle);
            if (chooseTitle != null) {
                // The root cast runs only after both children are found, so a root that is not a
                // RelativeLayout throws ClassCastException instead of the missing-view error.
                return new FieldCheckboxLayoutBinding((RelativeLayout) view, chooseCB, chooseTitle, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
