/*
 * Binds the item_payment_schedule_calculator layout, a LinearLayout root with two TextViews,
 * numberPayment and sum. inflate creates the tree and hands the root to bind. bind looks the two
 * views up in that order and builds the binding only when both are found.
 */
package com.app.microleasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentScheduleCalculatorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView numberPayment;
    public final TextView sum;

    public ItemPaymentScheduleCalculatorBinding(LinearLayout rootView, TextView numberPayment, TextView sum) {
        this.rootView = rootView;
        this.numberPayment = numberPayment;
        this.sum = sum;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching first, then adds the root to viewGroup only when
     * attachToParent is set.
     */
    public static ItemPaymentScheduleCalculatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_payment_schedule_calculator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemPaymentScheduleCalculatorBinding bind(View view) {
        // i tracks the id of the lookup in progress, so the exception names the first missing
        // view.
        int i = R.id.numberPayment;
        TextView numberPayment = (TextView) ViewBindings.findChildViewById(view, R.id.numberPayment);
        if (numberPayment != null) {
            // Updated before the second lookup. If numberPayment is missing, the message names
            // numberPayment. If numberPayment is found but sum is missing, the message names sum.
            i = R.id.sum;
            TextView sum = (TextView) ViewBindings.findChildViewById(view, R.id.sum);
            if (sum != null) {
                // The cast requires view to be the layout's LinearLayout root.
                return new ItemPaymentScheduleCalculatorBinding((LinearLayout) view, numberPayment, sum);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
