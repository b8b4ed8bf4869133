package com.app.microleasing.ui.adapter.calculator;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.ui.model.CalculatorDataModel;

import d3.AdapterListener;

import app.kotlin.internal.v;

import app.binding.ContainerButtonBinding;

import app.forms.ThrottledAction;

public final class CalcButtonViewHolder extends RecyclerView.ViewHolder {

    public final ContainerButtonBinding binding;
    public final AdapterListener listener;
    /**
     * The click path uses this throttle, so all taps on this holder share one throttle.
     */
    public final ThrottledAction codeThrottle;

    public CalcButtonViewHolder(ContainerButtonBinding binding, AdapterListener listener, ThrottledAction codeThrottle) {
        super(binding.getContainer());
        v.o(codeThrottle, "codeThrottle");

        this.binding = binding;
        this.listener = listener;
        this.codeThrottle = codeThrottle;
    }

    /**
     * The click never acts directly. It always goes through codeThrottle's runIfElapsed, so rapid
     * repeated taps on the button are governed by that throttle.
     */
    public static void onButtonClick(CalcButtonViewHolder this$0, CalculatorDataModel.Btn field) {
        v.o(this$0, "this$0");
        v.o(field, "$field");
        ThrottledAction.runIfElapsed(this$0.codeThrottle, new CalcButtonViewHolder$bind$1$1(this$0, field));
    }
}
