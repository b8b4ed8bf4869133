package app.ui.changes;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DualViewBinding;
import compat.ColorResolver;
import consent.CheckFieldModel;
import functions.Callback;
import results.NoResult;
import tint.ButtonTint;

/**
 * Consent row holder. Its binding root must be a RelativeLayout, or the constructor cast fails.
 */
public final class CheckBoxHolder extends RecyclerView.ViewHolder {
    public final DualViewBinding binding;
    public final Callback<CheckFieldModel, NoResult> callback;

    public CheckBoxHolder(DualViewBinding dualViewBinding, Callback<? super CheckFieldModel, NoResult> callback) {
        super((RelativeLayout) dualViewBinding.root);
        this.binding = dualViewBinding;
        // The callback only ever receives CheckFieldModel values, so narrowing its declared type
        // loses nothing.
        this.callback = (Callback<CheckFieldModel, NoResult>) callback;
    }

    /**
     * color is a color resource id, resolved with the item view's context.
     */
    public final void tintButton(CompoundButton compoundButton, int color) {
        ButtonTint.setTintList(compoundButton, ColorResolver.getColorStateList(this.itemView.getContext(), color));
    }
}
