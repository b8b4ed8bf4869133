/*
 * Holds a consent check box row and the callback that is told about the model's new state.
 * CheckedChangeListener kind 0 updates the model, calls callback and then tintButton, and
 * DispatchClickListener kind 0 inverts the box's state.
 */
package app.ui.changes;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import binding.FieldCheckboxLayoutBinding;
import consent.CheckFieldModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckBoxHolder extends RecyclerView.ViewHolder {
    public final FieldCheckboxLayoutBinding binding;
    public final Function1<CheckFieldModel, Unit> callback;

    public CheckBoxHolder(FieldCheckboxLayoutBinding dualViewBinding, Function1<? super CheckFieldModel, Unit> callback) {
        super((RelativeLayout) dualViewBinding.rootView);
        this.binding = dualViewBinding;
        this.callback = (Function1<CheckFieldModel, Unit>) callback;
    }

    /**
     * color is a color resource ID, loaded as a color state list through the row's context.
     */
    public final void tintButton(CompoundButton compoundButton, int color) {
        CompoundButtonCompat.setButtonTintList(compoundButton, ContextCompat.getColorStateList(this.itemView.getContext(), color));
    }
}
