/*
 * Collects twelve views under a ScrollView root: a LinearLayout, four TextViews, two CheckBoxes, a
 * Button, and two pairs of TextInputEditText with TextInputLayout. bind resolves each one by ID in
 * field order. Each lookup sits inside the previous one's null check, so the first missing view
 * ends the search and the thrown message names it. Only after all twelve are found is the root
 * cast to ScrollView and passed to the constructor. getRoot then returns that root typed as
 * ScrollView.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.microleasing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSignUpBinding implements ViewBinding {
    /**
     * The view passed to bind. Here it is a ScrollView rather than a LinearLayout, so getRoot and
     * the cast in bind use that type.
     */
    public final ScrollView rootView;
    public final LinearLayout agreementClickContainer;
    public final TextView agreementsErrorTv;
    public final CheckBox checkboxPersonalData;
    /**
     * Both checkboxes are required views: bind fails if either is absent from the layout, and it
     * never reads their checked state.
     */
    public final CheckBox checkboxTermsOfAgreement;
    public final TextView consentsErrorTv;
    public final TextView mobileDescriptionTv;
    public final Button signUpBtn;
    public final TextView termsOfAgreementTv;
    /**
     * The edit text and the layout are separate fields with separate IDs. bind looks up userNameEt
     * before userNameTil, so if both are missing the error names userNameEt.
     */
    public final TextInputEditText userNameEt;
    public final TextInputLayout userNameTil;
    public final TextInputEditText userSurnameEt;
    public final TextInputLayout userSurnameTil;

    /**
     * Assigns the root and twelve views without checking them; only bind ensures that none is
     * null.
     */
    public FragmentSignUpBinding(ScrollView rootView, LinearLayout agreementClickContainer, TextView agreementsErrorTv, CheckBox checkboxPersonalData, CheckBox checkboxTermsOfAgreement, TextView consentsErrorTv, TextView mobileDescriptionTv, Button signUpBtn, TextView termsOfAgreementTv, TextInputEditText userNameEt, TextInputLayout userNameTil, TextInputEditText userSurnameEt, TextInputLayout userSurnameTil) {
        this.rootView = rootView;
        this.agreementClickContainer = agreementClickContainer;
        this.agreementsErrorTv = agreementsErrorTv;
        this.checkboxPersonalData = checkboxPersonalData;
        this.checkboxTermsOfAgreement = checkboxTermsOfAgreement;
        this.consentsErrorTv = consentsErrorTv;
        this.mobileDescriptionTv = mobileDescriptionTv;
        this.signUpBtn = signUpBtn;
        this.termsOfAgreementTv = termsOfAgreementTv;
        this.userNameEt = userNameEt;
        this.userNameTil = userNameTil;
        this.userSurnameEt = userSurnameEt;
        this.userSurnameTil = userSurnameTil;
    }

    /**
     * Returns rootView typed as ScrollView, narrowing ViewBinding's View return type.
     */
    @Override
    public final ScrollView getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentSignUpBinding bind(View view) {
        // Starting i at the first ID gives the throw below a name to report even when the very
        // first lookup fails.
        int i = R.id.agreementClickContainer;
        LinearLayout agreementClickContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.agreementClickContainer);
        if (agreementClickContainer != null) {
            i = R.id.agreementsErrorTv;
            TextView agreementsErrorTv = (TextView) ViewBindings.findChildViewById(view, R.id.agreementsErrorTv);
            if (agreementsErrorTv != null) {
                i = R.id.checkboxPersonalData;
                CheckBox checkboxPersonalData = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkboxPersonalData);
                if (checkboxPersonalData != null) {
                    i = R.id.checkboxTermsOfAgreement;
                    CheckBox checkboxTermsOfAgreement = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkboxTermsOfAgreement);
                    if (checkboxTermsOfAgreement != null) {
                        i = R.id.consentsErrorTv;
                        TextView consentsErrorTv = (TextView) ViewBindings.findChildViewById(view, R.id.consentsErrorTv);
                        if (consentsErrorTv != null) {
                            i = R.id.mobileDescriptionTv;
                            TextView mobileDescriptionTv = (TextView) ViewBindings.findChildViewById(view, R.id.mobileDescriptionTv);
                            if (mobileDescriptionTv != null) {
                                i = R.id.signUpBtn;
                                Button signUpBtn = (Button) ViewBindings.findChildViewById(view, R.id.signUpBtn);
                                if (signUpBtn != null) {
                                    i = R.id.termsOfAgreementTv;
                                    TextView termsOfAgreementTv = (TextView) ViewBindings.findChildViewById(view, R.id.termsOfAgreementTv);
                                    if (termsOfAgreementTv != null) {
                                        i = R.id.userNameEt;
                                        TextInputEditText userNameEt = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.userNameEt);
                                        if (userNameEt != null) {
                                            i = R.id.userNameTil;
                                            TextInputLayout userNameTil = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.userNameTil);
                                            if (userNameTil != null) {
                                                i = R.id.userSurnameEt;
                                                TextInputEditText userSurnameEt = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.userSurnameEt);
                                                if (userSurnameEt != null) {
                                                    i = R.id.userSurnameTil;
                                                    TextInputLayout userSurnameTil = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.userSurnameTil);
                                                    if (userSurnameTil != null) {
                                                        // Reached only after twelve successful lookups. The
                                                        // ScrollView cast runs last, so a root of another
                                                        // type throws ClassCastException here instead of the
                                                        // missing-ID error.
                                                        return new FragmentSignUpBinding((ScrollView) view, agreementClickContainer, agreementsErrorTv, checkboxPersonalData, checkboxTermsOfAgreement, consentsErrorTv, mobileDescriptionTv, signUpBtn, termsOfAgreementTv, userNameEt, userNameTil, userSurnameEt, userSurnameTil);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: the first eight views are found but userNameEt is null. i was set to
        // R.id.userNameEt just before that lookup, so the message ends with that ID's resource
        // name, and userNameTil, userSurnameEt and userSurnameTil are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
