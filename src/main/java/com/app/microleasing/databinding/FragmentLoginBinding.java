/*
 * Binds the start screen under a ScrollView root: five buttons for admin login, consultation
 * request, calculator, login and sign up, plus a description text. bind looks them up one after
 * another and throws on the first absent child, so an instance from bind has every field non-null.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button adminLoginBtn;
    public final Button applicationForConsultationBtn;
    public final Button leasingCalculatorBtn;
    public final Button loginBtn;
    /**
     * Only this child is a TextView; the other five are Buttons.
     */
    public final TextView mobileDescriptionTv;
    public final Button signUpBtn;

    /**
     * Keeps the references as passed, without null checks; bind is the path that guarantees them.
     */
    public FragmentLoginBinding(ScrollView rootView, Button adminLoginBtn, Button applicationForConsultationBtn, Button leasingCalculatorBtn, Button loginBtn, TextView mobileDescriptionTv, Button signUpBtn) {
        this.rootView = rootView;
        this.adminLoginBtn = adminLoginBtn;
        this.applicationForConsultationBtn = applicationForConsultationBtn;
        this.leasingCalculatorBtn = leasingCalculatorBtn;
        this.loginBtn = loginBtn;
        this.mobileDescriptionTv = mobileDescriptionTv;
        this.signUpBtn = signUpBtn;
    }

    /**
     * Typed as ScrollView so callers can scroll it without a cast.
     */
    @Override
    public final ScrollView getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentLoginBinding bind(View view) {
        int i = R.id.adminLoginBtn;
        // Each cast here throws ClassCastException if the view with that ID has another type,
        // which is separate from the null check that follows.
        Button adminLoginBtn = (Button) ViewBindings.findChildViewById(view, R.id.adminLoginBtn);
        if (adminLoginBtn != null) {
            i = R.id.applicationForConsultationBtn;
            Button applicationForConsultationBtn = (Button) ViewBindings.findChildViewById(view, R.id.applicationForConsultationBtn);
            if (applicationForConsultationBtn != null) {
                i = R.id.leasingCalculatorBtn;
                Button leasingCalculatorBtn = (Button) ViewBindings.findChildViewById(view, R.id.leasingCalculatorBtn);
                if (leasingCalculatorBtn != null) {
                    i = R.id.loginBtn;
                    Button loginBtn = (Button) ViewBindings.findChildViewById(view, R.id.loginBtn);
                    if (loginBtn != null) {
                        i = R.id.mobileDescriptionTv;
                        TextView mobileDescriptionTv = (TextView) ViewBindings.findChildViewById(view, R.id.mobileDescriptionTv);
                        if (mobileDescriptionTv != null) {
                            i = R.id.signUpBtn;
                            Button signUpBtn = (Button) ViewBindings.findChildViewById(view, R.id.signUpBtn);
                            if (signUpBtn != null) {
                                // The ScrollView root cast comes last, so a wrong root type
                                // surfaces only after all six children were found.
                                return new FragmentLoginBinding((ScrollView) view, adminLoginBtn, applicationForConsultationBtn, leasingCalculatorBtn, loginBtn, mobileDescriptionTv, signUpBtn);
                            }
                        }
                    }
                }
            }
        }
        // Example: with loginBtn absent, the lookups stop there, signUpBtn is never searched, and
        // the message names loginBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
