/*
 * Reacts to a check box changing state. kind chooses one of two behaviors, and target and extra
 * hold the objects that behavior needs. Kind 0 expects a ConsentItem with its CheckBoxHolder, and
 * any other kind expects a FieldCheckBoxViewHolder with its FieldCheckBox. The casts depend on
 * that pairing, so objects passed in another order fail at the cast.
 */
package app.ui.changes;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.binding.CheckBoxFieldBinding;
import app.kotlin.internal.NullChecks;
import com.app.microleasing.R;
import com.app.microleasing.ui.model.fields.FieldCheckBox;
import com.app.microleasing.ui.model.fields.FieldLink;

import consent.CheckFieldModel;
import consent.ConsentItem;
import com.app.microleasing.ui.adapter.viewholders.field.FieldCheckBoxViewHolder;
import listeners.FieldEventListener;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the consent branch; every other value selects the form-field branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public CheckedChangeListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                ConsentItem consentItem = (ConsentItem) this.target;
                CheckBoxHolder checkBoxHolder = (CheckBoxHolder) this.extra;
                NullChecks.checkNotNullParameter(consentItem, "$field");
                NullChecks.checkNotNullParameter(checkBoxHolder, "this$0");
                CheckFieldModel checkFieldModel = (CheckFieldModel) consentItem;
                // The model is updated before the callback runs, so the callback already sees the
                // new state.
                checkFieldModel.checked = isChecked;
                checkBoxHolder.callback.invoke(checkFieldModel);
                AppCompatCheckBox chooseCB = (AppCompatCheckBox) checkBoxHolder.binding.chooseCB;
                NullChecks.checkNotNullExpressionValue(chooseCB, "binding.chooseCB");
                // A checked box is tinted green and an unchecked one grey_2.
                checkBoxHolder.tintButton(chooseCB, isChecked ? R.color.green : R.color.grey_2);
                return;
            }
            default: {
                FieldCheckBoxViewHolder fieldCheckBoxViewHolder = (FieldCheckBoxViewHolder) this.target;
                FieldCheckBox fieldCheckBox = (FieldCheckBox) this.extra;
                FieldCheckBoxViewHolder.Companion companion = FieldCheckBoxViewHolder.COMPANION;
                NullChecks.checkNotNullParameter(fieldCheckBoxViewHolder, "this$0");
                NullChecks.checkNotNullParameter(fieldCheckBox, "$field");
                // Any error shown on the field is cleared before the new value is stored.
                fieldCheckBoxViewHolder.resetError(fieldCheckBox);
                boolean noDependency = true;
                FieldLink link = fieldCheckBox.link;
                // Without a link the box may be checked freely
                Boolean valueOf = Boolean.valueOf((link != null ? link.visited : true) && isChecked);
                // Example: when a field's link has not been visited, false is stored even if the
                // user checks the box, and the next line sets the box back to unchecked.
                fieldCheckBox.value2 = valueOf;
                ((CheckBoxFieldBinding) fieldCheckBoxViewHolder.binding).checkBox.setChecked(valueOf != null ? valueOf.booleanValue() : false);
                // Dependents are only updated when the field has a dependency.
                if (fieldCheckBox.dependency != null) {
                    noDependency = false;
                }
                if (!noDependency) {
                    fieldCheckBoxViewHolder.updateDependents(fieldCheckBox);
                }
                // The listener may be absent; the holder refresh still follows.
                FieldEventListener fieldEventListener = fieldCheckBoxViewHolder.eventListener;
                if (fieldEventListener != null) {
                    fieldEventListener.onFieldChanged(fieldCheckBox);
                }
                fieldCheckBoxViewHolder.refresh(fieldCheckBox);
                return;
            }
        }
    }
}
