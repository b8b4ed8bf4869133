/*
 * Holds typed references to a LinearLayout root and the eight views found under it: two TextViews
 * and six Buttons. The static bind resolves each child by its R.id constant in field order. It
 * builds the binding through the constructor only when all eight are non-null, and otherwise
 * throws a NullPointerException that names the missing ID. getRoot returns the same root that bind
 * received, so callers can use the instance through the ViewBinding interface.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMoreBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; the fields below are views found under it,
     * each set once and never reassigned.
     */
    public final LinearLayout rootView;
    public final TextView clientNameTv;
    public final TextView clientPhoneTv;
    public final Button commonInfoBtn;
    public final Button contactBtn;
    public final Button contractsBtn;
    public final Button exitBtn;
    public final Button howToPayBtn;
    public final Button newsBtn;

    /**
     * Stores each argument as given with no null check, so only instances built by bind are sure
     * to have every field non-null.
     */
    public FragmentMoreBinding(LinearLayout rootView, TextView clientNameTv, TextView clientPhoneTv, Button commonInfoBtn, Button contactBtn, Button contractsBtn, Button exitBtn, Button howToPayBtn, Button newsBtn) {
        this.rootView = rootView;
        this.clientNameTv = clientNameTv;
        this.clientPhoneTv = clientPhoneTv;
        this.commonInfoBtn = commonInfoBtn;
        this.contactBtn = contactBtn;
        this.contractsBtn = contractsBtn;
        this.exitBtn = exitBtn;
        this.howToPayBtn = howToPayBtn;
        this.newsBtn = newsBtn;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
     */
    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentMoreBinding bind(View view) {
        int i = R.id.clientNameTv;
        TextView clientNameTv = (TextView) ViewBindings.findChildViewById(view, R.id.clientNameTv);
        if (clientNameTv != null) {
            i = R.id.clientPhoneTv;
            TextView clientPhoneTv = (TextView) ViewBindings.findChildViewById(view, R.id.clientPhoneTv);
            if (clientPhoneTv != null) {
                i = R.id.commonInfoBtn;
                Button commonInfoBtn = (Button) ViewBindings.findChildViewById(view, R.id.commonInfoBtn);
                if (commonInfoBtn != null) {
                    i = R.id.contactBtn;
                    Button contactBtn = (Button) ViewBindings.findChildViewById(view, R.id.contactBtn);
                    if (contactBtn != null) {
                        i = R.id.contractsBtn;
                        Button contractsBtn = (Button) ViewBindings.findChildViewById(view, R.id.contractsBtn);
                        if (contractsBtn != null) {
                            i = R.id.exitBtn;
                            Button exitBtn = (Button) ViewBindings.findChildViewById(view, R.id.exitBtn);
                            if (exitBtn != null) {
                                i = R.id.howToPayBtn;
                                Button howToPayBtn = (Button) ViewBindings.findChildViewById(view, R.id.howToPayBtn);
                                if (howToPayBtn != null) {
                                    i = R.id.newsBtn;
                                    Button newsBtn = (Button) ViewBindings.findChildViewById(view, R.id.newsBtn);
                                    if (newsBtn != null) {
                                        // The cast on view runs only here, after all lookups
                                        // succeed, so a root of another type gets through the
                                        // eight lookups and then fails with ClassCastException
                                        // instead of the missing-ID error.
                                        return new FragmentMoreBinding((LinearLayout) view, clientNameTv, clientPhoneTv, commonInfoBtn, contactBtn, contractsBtn, exitBtn, howToPayBtn, newsBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: clientNameTv and clientPhoneTv are found but commonInfoBtn is null. i was last
        // set to R.id.commonInfoBtn, so the message ends with that ID's resource name, and the
        // five later IDs are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
