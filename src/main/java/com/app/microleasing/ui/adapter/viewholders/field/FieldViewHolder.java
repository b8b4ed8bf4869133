/*
 * Base view holder for form fields. VB is the view binding, F is the field model and T is the
 * model's value type. bind applies the title, the enabled state and the visibility, then calls
 * showError. Subclasses fill in setText and showError for their own views. attachListeners and
 * detachListeners set and clear the row click. getErrorMessage turns a FieldError into display
 * text for subclasses that show errors.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.fields.FieldError;
import com.app.microleasing.ui.model.fields.FieldInput;
import com.app.microleasing.ui.model.fields.FieldModel;

import listeners.FieldEventListener;

import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class FieldViewHolder<VB extends ViewBinding, F extends FieldModel<T>, T> extends RecyclerView.ViewHolder {

    public final VB binding;

    public final FieldEventListener listener;

    // state setupper
    public void setFieldEnabled(boolean enabled) {
        itemView.setEnabled(enabled);
    }
    // setter for field Name
    public void setText(CharSequence title) {
    }

    // error shower
    public void showError(F field) {
    }
    // error messager
    public String getErrorMessage(F field) {
        FieldError error = field.error;
        if (error == null) {
            return null;
        } else {
            // Errors not listed give null.
            switch (error) {
                case EMPTY:
                    return itemView.getContext().getString(R.string.error_field_empty);
                case NOT_SELECTED:
                    return itemView.getContext().getString(R.string.error_not_selected);
                case REGEX:
                    return "regex error";
                case INCORRECT_VALUE:
                    return itemView.getContext().getString(R.string.error_incorrect_value);
                default:
                    return null;
            }
        }
    }

    // state changer call listener actions
    public void attachListeners(F field) {
        itemView.setOnClickListener(view -> {
            if (listener != null) {
                // A plain row tap reports the field with a null value, and it does so only when a
                // listener was supplied.
                listener.onFieldValueChanged(field, null);
            }
        });
    }

    public void detachListeners(F field) {
        itemView.setOnClickListener(null);
    }

    //binder write objects data to resident views
    public void bind(F field, List<? extends Object> payloads) {
        // The order matters: subclasses can rely on the title and enabled state being set before
        // showError runs at the end.
        setText(field.getTitle());
        setFieldEnabled(field.getEnable());
        boolean visible = field.getVisible();
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        RecyclerView.LayoutParams options;

        if (layoutParams instanceof RecyclerView.LayoutParams) {
            options = (RecyclerView.LayoutParams) layoutParams;
        } else {
            options = null;
        }
        if (options != null) {
            // A visible row takes wrap-content height (-2) and match-parent width (-1). A hidden
            // row gets 0 by 0 and GONE, so RecyclerView keeps its position but gives it no space.
            options.height = visible ? -2 : FieldViewHolder.NONE;
            options.width = visible ? -1 : FieldViewHolder.NONE;
            itemView.setVisibility(!visible ? 8 : 0);
            // If the layout params are not RecyclerView.LayoutParams, for example before the view
            // is attached, the visibility is left unchanged.
            itemView.setLayoutParams(options);
        }
        showError(field);
    }

    // changer for field values
    public void setValue(F field, T value) {
        ((FieldInput) field).setValue((String) value);
    }

    // field crusher
    public final void clearField(F field) {
        field.error = null;
        // Called after the error is dropped so the error view matches the cleared state.
        showError(field);
    }

    public FieldViewHolder(VB binding, FieldEventListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * The size used for a hidden row, 0 pixels in both directions.
     */
    public static final int NONE;
    static {
        NONE = 0;
    }
}
