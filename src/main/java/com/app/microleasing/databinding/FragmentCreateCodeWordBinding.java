/*
 * Binds the code word form under a LinearLayout root: a code word field and its repeat, each with
 * its TextInputLayout, plus the save button. bind finds the five children in turn and throws at
 * the first one absent, so every field of an instance from bind is non-null.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.microleasing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreateCodeWordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText codeWordEd;
    /**
     * Field names follow the layout IDs, so the first layout is codeWordInputLayout and the second
     * is repeatCodeWordTil, though both are TextInputLayouts.
     */
    public final TextInputLayout codeWordInputLayout;
    public final TextInputEditText repeatCodeWordEd;
    public final TextInputLayout repeatCodeWordTil;
    public final Button saveBtn;

    /**
     * Stores the references as passed, without null checks; only bind ensures they are all
     * present.
     */
    public FragmentCreateCodeWordBinding(LinearLayout rootView, TextInputEditText codeWordEd, TextInputLayout codeWordInputLayout, TextInputEditText repeatCodeWordEd, TextInputLayout repeatCodeWordTil, Button saveBtn) {
        this.rootView = rootView;
        this.codeWordEd = codeWordEd;
        this.codeWordInputLayout = codeWordInputLayout;
        this.repeatCodeWordEd = repeatCodeWordEd;
        this.repeatCodeWordTil = repeatCodeWordTil;
        this.saveBtn = saveBtn;
    }

    /**
     * Typed as LinearLayout so callers need no cast.
     */
    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentCreateCodeWordBinding bind(View view) {
        int i = R.id.codeWordEd;
        // Searches view's descendants only; if view is not a ViewGroup this returns null and the
        // exception names codeWordEd.
        TextInputEditText codeWordEd = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.codeWordEd);
        if (codeWordEd != null) {
            i = R.id.codeWordInputLayout;
            TextInputLayout codeWordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.codeWordInputLayout);
            if (codeWordInputLayout != null) {
                i = R.id.repeatCodeWordEd;
                TextInputEditText repeatCodeWordEd = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.repeatCodeWordEd);
                if (repeatCodeWordEd != null) {
                    i = R.id.repeatCodeWordTil;
                    TextInputLayout repeatCodeWordTil = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.repeatCodeWordTil);
                    if (repeatCodeWordTil != null) {
                        i = R.id.saveBtn;
                        Button saveBtn = (Button) ViewBindings.findChildViewById(view, R.id.saveBtn);
                        if (saveBtn != null) {
                            // The root cast comes after all five lookups; a root that is not a
                            // LinearLayout throws ClassCastException instead.
                            return new FragmentCreateCodeWordBinding((LinearLayout) view, codeWordEd, codeWordInputLayout, repeatCodeWordEd, repeatCodeWordTil, saveBtn);
                        }
                    }
                }
            }
        }
        // Example: with only saveBtn absent, i was last set to R.id.saveBtn, so getResourceName
        // yields the saveBtn entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
