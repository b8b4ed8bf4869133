/*
 * Holds the bound views of a calculator button row together with an adapter listener and a
 * throttle. Button clicks go through that throttle instead of running the action directly.
 */
package com.app.microleasing.ui.adapter.calculator;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.ui.model.CalculatorDataModel;

import listeners.AdapterListener;

import kotlin.jvm.internal.Intrinsics;

import com.app.microleasing.databinding.ItemCommonButtonBinding;

import app.forms.ThrottledAction;

public final class CalcButtonViewHolder extends RecyclerView.ViewHolder {

    public final ItemCommonButtonBinding viewBinding;
    public final AdapterListener listener;
    public final ThrottledAction codeThrottle;

    public CalcButtonViewHolder(ItemCommonButtonBinding binding, AdapterListener listener, ThrottledAction codeThrottle) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(codeThrottle, "codeThrottle");

        this.viewBinding = binding;
        this.listener = listener;
        this.codeThrottle = codeThrottle;
    }

    /**
     * Static click entry point that takes the holder explicitly. It builds an action from the
     * holder and the button model, then hands it to ThrottledAction.runIfElapsed with this
     * holder's throttle.
     */
    public static void onButtonClick(CalcButtonViewHolder this$0, CalculatorDataModel.Btn field) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(field, "$field");
        ThrottledAction.runIfElapsed(this$0.codeThrottle, new CalcButtonViewHolderBindAction(this$0, field));
    }
}
