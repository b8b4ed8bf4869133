/*
 * Binds the consultation request form under a ScrollView root: name and item cost fields with
 * their layouts, the personal data checkbox with its text and error label, and the currency and
 * send buttons. bind looks up all nine children before anything is built and throws on the first
 * absent one, so an instance from bind has no null field. The fields are public and final, so
 * callers read the views straight from them.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.microleasing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentApplicationForConsultationBinding implements ViewBinding {
    public final ScrollView rootView;
    public final CheckBox checkboxPersonalData;
    /**
     * Each TextInputEditText is kept apart from the TextInputLayout around it, so error text can
     * go on the layout while the entered text is read from the edit text.
     */
    public final TextInputEditText costItemEd;
    public final TextInputLayout costItemTil;
    public final TextInputEditText nameEd;
    public final TextInputLayout nameTil;
    public final TextView personalDataError;
    public final TextView personalDataTv;
    public final Button selectCurrencyBtn;
    public final Button sendBtn;

    /**
     * Stores the references as given, without checks; bind is the route that guarantees they are
     * non-null.
     */
    public FragmentApplicationForConsultationBinding(ScrollView rootView, CheckBox checkboxPersonalData, TextInputEditText costItemEd, TextInputLayout costItemTil, TextInputEditText nameEd, TextInputLayout nameTil, TextView personalDataError, TextView personalDataTv, Button selectCurrencyBtn, Button sendBtn) {
        this.rootView = rootView;
        this.checkboxPersonalData = checkboxPersonalData;
        this.costItemEd = costItemEd;
        this.costItemTil = costItemTil;
        this.nameEd = nameEd;
        this.nameTil = nameTil;
        this.personalDataError = personalDataError;
        this.personalDataTv = personalDataTv;
        this.selectCurrencyBtn = selectCurrencyBtn;
        this.sendBtn = sendBtn;
    }

    /**
     * Returns the ScrollView root typed as such, so no cast is needed.
     */
    @Override
    public final ScrollView getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentApplicationForConsultationBinding bind(View view) {
        int i = R.id.checkbox_personal_data;
        // Lookups go in the order listed here; changing the order changes which ID the exception
        // reports when several children are absent.
        CheckBox checkboxPersonalData = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox_personal_data);
        if (checkboxPersonalData != null) {
            i = R.id.costItemEd;
            TextInputEditText costItemEd = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.costItemEd);
            if (costItemEd != null) {
                i = R.id.costItemTil;
                TextInputLayout costItemTil = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.costItemTil);
                if (costItemTil != null) {
                    i = R.id.nameEd;
                    TextInputEditText nameEd = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.nameEd);
                    if (nameEd != null) {
                        i = R.id.nameTil;
                        TextInputLayout nameTil = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.nameTil);
                        if (nameTil != null) {
                            i = R.id.personalDataError;
                            TextView personalDataError = (TextView) ViewBindings.findChildViewById(view, R.id.personalDataError);
                            if (personalDataError != null) {
                                i = R.id.personalDataTv;
                                TextView personalDataTv = (TextView) ViewBindings.findChildViewById(view, R.id.personalDataTv);
                                if (personalDataTv != null) {
                                    i = R.id.select_currency_btn;
                                    Button selectCurrencyBtn = (Button) ViewBindings.findChildViewById(view, R.id.select_currency_btn);
                                    if (selectCurrencyBtn != null) {
                                        i = R.id.sendBtn;
                                        Button sendBtn = (Button) ViewBindings.findChildViewById(view, R.id.sendBtn);
                                        if (sendBtn != null) {
                                            // The root cast happens only here, after all children
                                            // are found; a root that is not a ScrollView throws
                                            // ClassCastException instead of the missing-view
                                            // error.
                                            return new FragmentApplicationForConsultationBinding((ScrollView) view, checkboxPersonalData, costItemEd, costItemTil, nameEd, nameTil, personalDataError, personalDataTv, selectCurrencyBtn, sendBtn);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName gives the full package:type/entry name of the ID rather than a
        // bare number, which keeps the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
