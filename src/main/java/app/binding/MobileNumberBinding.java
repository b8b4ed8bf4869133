/*
 * Holds a text input field, the TextInputLayout that wraps it and the root they were found in.
 * bind searches the given view for mobileNumberEt and then for mobileNumberTil. It builds the
 * binding when both exist and otherwise throws with the name of the missing ID.
 */
package app.binding;

import android.view.View;

import com.app.microleasing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MobileNumberBinding implements ViewBinding {
    public final TextInputEditText mobileNumberEt;
    public final TextInputLayout mobileNumberTil;
    /**
     * Kept as a plain View with no cast, so bind accepts any root type, unlike the
     * ConstraintLayout casts in the other bind methods.
     */
    public final View rootView;

    public MobileNumberBinding(View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        rootView = view;
        mobileNumberEt = textInputEditText;
        mobileNumberTil = textInputLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static MobileNumberBinding bind(View view) {
        // Set before each lookup, so the exception names the first ID that came back null.
        int i = R.id.mobileNumberEt;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.mobileNumberEt);
        if (textInputEditText != null) {
            i = R.id.mobileNumberTil;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.mobileNumberTil);
            if (textInputLayout != null) {
                return new MobileNumberBinding(view, textInputEditText, textInputLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
