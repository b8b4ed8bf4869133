/*
 * Gives typed access to the views of the calculator input-field item layout. inflate builds the
 * layout detached, attaches it only on request and hands the root to bind. bind finds each of the
 * five child views by ID, then either returns a binding that holds them all or throws, naming the
 * first one missing. The fields are final and set once in the constructor, so a binding keeps
 * referring to the view tree it was built from.
 */
package com.app.microleasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.microleasing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInputFieldCalculatorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView currency;
    public final TextInputEditText inputEd;
    public final TextInputLayout inputTil;
    public final TextView sum;
    public final LinearLayout sumAndCurrencyLay;

    /**
     * Takes views that have already been found and checks none of them; bind is the path that
     * verifies each child exists.
     */
    public ItemInputFieldCalculatorBinding(LinearLayout rootView, TextView currency, TextInputEditText inputEd, TextInputLayout inputTil, TextView sum, LinearLayout sumAndCurrencyLay) {
        this.rootView = rootView;
        this.currency = currency;
        this.inputEd = inputEd;
        this.inputTil = inputTil;
        this.sum = sum;
        this.sumAndCurrencyLay = sumAndCurrencyLay;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching first, then adds the root to viewGroup only when
     * attachToParent is set.
     */
    public static ItemInputFieldCalculatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToParent false still lets the inflater build layout params
        // from the parent, while attaching is left to the next step.
        View root = layoutInflater.inflate(R.layout.item_input_field_calculator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static ItemInputFieldCalculatorBinding bind(View view) {
        int i = R.id.currency;
        TextView currency = (TextView) ViewBindings.findChildViewById(view, R.id.currency);
        if (currency != null) {
            i = R.id.inputEd;
            TextInputEditText inputEd = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.inputEd);
            if (inputEd != null) {
                i = R.id.inputTil;
                TextInputLayout inputTil = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputTil);
                if (inputTil != null) {
                    i = R.id.sum;
                    TextView sum = (TextView) ViewBindings.findChildViewById(view, R.id.sum);
                    if (sum != null) {
                        i = R.id.sumAndCurrencyLay;
                        LinearLayout sumAndCurrencyLay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sumAndCurrencyLay);
                        if (sumAndCurrencyLay != null) {
                            // The root itself is cast to LinearLayout, so a root of another type
                            // passes every child lookup and then fails here with
                            // ClassCastException.
                            return new ItemInputFieldCalculatorBinding((LinearLayout) view, currency, inputEd, inputTil, sum, sumAndCurrencyLay);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if inputEd is missing, i still holds
        // R.id.inputEd, and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
