/*
 * Holds eight views under a LinearLayout root: two LinearLayouts, an EditText, a Button, three
 * TextViews and a Toolbar. bind looks each one up by ID in field order and throws a
 * NullPointerException naming the first absent one. Only with all eight in hand does it cast the
 * root and call the constructor. getRoot returns the root so the instance works as a ViewBinding.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVerificationBinding implements ViewBinding {
    /**
     * The bound root itself. codeLl and smsCodeLl are LinearLayouts too, but they are found under
     * it by ID.
     */
    public final LinearLayout rootView;
    public final LinearLayout codeLl;
    public final EditText inputSmsEt;
    public final Button newCodeBtn;
    public final TextView numberPhoneTv;
    public final LinearLayout smsCodeLl;
    /**
     * Minutes and seconds are two separate TextViews with their own IDs, and bind requires both.
     */
    public final TextView timerMinTv;
    public final TextView timerSecTv;
    public final Toolbar toolbar;

    /**
     * Stores the arguments unchecked; bind is the path that guarantees every field is non-null.
     */
    public FragmentVerificationBinding(LinearLayout rootView, LinearLayout codeLl, EditText inputSmsEt, Button newCodeBtn, TextView numberPhoneTv, LinearLayout smsCodeLl, TextView timerMinTv, TextView timerSecTv, Toolbar toolbar) {
        this.rootView = rootView;
        this.codeLl = codeLl;
        this.inputSmsEt = inputSmsEt;
        this.newCodeBtn = newCodeBtn;
        this.numberPhoneTv = numberPhoneTv;
        this.smsCodeLl = smsCodeLl;
        this.timerMinTv = timerMinTv;
        this.timerSecTv = timerSecTv;
        this.toolbar = toolbar;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentVerificationBinding bind(View view) {
        // Starting i at the first ID means the throw names the failed lookup even when codeLl
        // itself is missing.
        int i = R.id.codeLl;
        LinearLayout codeLl = (LinearLayout) ViewBindings.findChildViewById(view, R.id.codeLl);
        if (codeLl != null) {
            i = R.id.inputSmsEt;
            EditText inputSmsEt = (EditText) ViewBindings.findChildViewById(view, R.id.inputSmsEt);
            if (inputSmsEt != null) {
                i = R.id.newCodeBtn;
                Button newCodeBtn = (Button) ViewBindings.findChildViewById(view, R.id.newCodeBtn);
                if (newCodeBtn != null) {
                    i = R.id.numberPhoneTv;
                    TextView numberPhoneTv = (TextView) ViewBindings.findChildViewById(view, R.id.numberPhoneTv);
                    if (numberPhoneTv != null) {
                        i = R.id.smsCodeLl;
                        LinearLayout smsCodeLl = (LinearLayout) ViewBindings.findChildViewById(view, R.id.smsCodeLl);
                        if (smsCodeLl != null) {
                            i = R.id.timerMinTv;
                            TextView timerMinTv = (TextView) ViewBindings.findChildViewById(view, R.id.timerMinTv);
                            if (timerMinTv != null) {
                                i = R.id.timerSecTv;
                                TextView timerSecTv = (TextView) ViewBindings.findChildViewById(view, R.id.timerSecTv);
                                if (timerSecTv != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // Reached only after all eight lookups succeed. The
                                        // LinearLayout cast runs last, so any other root type
                                        // fails with ClassCastException.
                                        return new FragmentVerificationBinding((LinearLayout) view, codeLl, inputSmsEt, newCodeBtn, numberPhoneTv, smsCodeLl, timerMinTv, timerSecTv, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: timerMinTv is found but timerSecTv is null. i is R.id.timerSecTv, toolbar is
        // never searched, and the message names the timerSecTv resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
