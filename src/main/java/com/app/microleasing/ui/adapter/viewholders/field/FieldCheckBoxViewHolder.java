/*
 * Binds a FieldCheckBox model to a row with a checkbox, a title, an error line and an expand
 * control for titles over 300 characters. bind sets the checked state and title and caps long
 * titles. attachListeners makes a tap anywhere on the row toggle the box. Every toggle goes
 * through onCheckedChanged, which clears the error, allows the tick only if any link was viewed,
 * stores the value, notifies the listener and redraws the error. The expand control switches the
 * title between the 300-character cap and its full length.
 */
package com.app.microleasing.ui.adapter.viewholders.field;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.fields.FieldCheckBox;
import com.app.microleasing.ui.model.fields.FieldError;
import com.app.microleasing.ui.model.fields.FieldLink;

import listeners.FieldEventListener;

import androidx.core.content.ContextCompat;


import java.util.List;

import app.binding.CheckBoxFieldBinding;

// ViewHolder for FieldCheckBox
public final class FieldCheckBoxViewHolder extends FieldViewHolder<CheckBoxFieldBinding, FieldCheckBox, Boolean> {

    // ViewType generator

    public static final Companion Companion = new Companion();
    public static final int viewType;

    public static final class Companion {
    }

    static {
        viewType = com.bumptech.glide.UiHelpers.nextViewType++; // view counter
    }
    // body view
    @Override
    public void setText(CharSequence title) {
        binding.title.setText(title);
    }
    // error view
    @Override
    public void showError(FieldCheckBox field) {
        TextView errorTextView = binding.error;
        FieldError fieldError = field.error;
        CharSequence string;
        if (fieldError == null) {
            string = null;
        } else if (fieldError == FieldError.REQUIRED_CHECK) {
            // Only REQUIRED_CHECK has a message here, and any other error shows as no text.
            string = itemView.getContext().getString(R.string.error_required_check);
        } else {
            string = null;
        }
        com.bumptech.glide.FieldHelpers.setTextOrHide(errorTextView, string); // apply text
    }

    @Override
    public void attachListeners(FieldCheckBox field) {
        super.attachListeners(field);
        // This replaces the row click set by the base class, so a row tap reaches the model only
        // through the checkbox listener on the next line.
        itemView.setOnClickListener(view -> binding.checkBox.setChecked(!binding.checkBox.isChecked())); //view container settings
        binding.checkBox.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(field, isChecked)); // checkbox listener
    }

    /**
     * A linked box can be ticked only once its link was viewed; the change is then reported.
     */
    private void onCheckedChanged(FieldCheckBox field, boolean isChecked) {
        field.error = null;
        FieldLink link = field.getLink();
        // Without a link the box may be checked freely
        Boolean valueOf = Boolean.valueOf((link != null ? link.getViewedLink() : true) && isChecked);
        // Example: a link exists but was not viewed and the user ticks the box, so false is stored
        // even though isChecked is true.
        field.setValue(valueOf);
        // Writing the gated value back unticks a box ticked too early. CompoundButton fires its
        // listener only when the state really changes, so this re-enters once with false and then
        // stops.
        binding.checkBox.setChecked(valueOf != null ? valueOf.booleanValue() : false);
        if (listener != null) {
            listener.onFieldChanged(field);
        }
        showError(field);
    }

    /**
     * Shows a long title whole, or cut back to 300 characters, with the matching icon.
     */
    private void onExpandClick(FieldCheckBox item) {
        // This tests the text now shown, not the model. After bind caps a 450-character title at
        // 300, the length is 300, so the first tap lifts the cap and shows the collapse icon. The
        // next tap sees 450 and caps it again with the expand icon.
        boolean longText = binding.title.length() > 300;
        if (longText) {
            binding.title.setFilters(new InputFilter.LengthFilter[]{
                new InputFilter.LengthFilter(300)
            });
        } else {
            binding.title.setFilters(new InputFilter.LengthFilter[]{
                new InputFilter.LengthFilter(Integer.MAX_VALUE)
            });
        }

        TextView dropdownView = binding.expand;
        Context context = itemView.getContext();
        int iconRes = longText ? R.drawable.ic_dropdown_expand : R.drawable.ic_dropdown_collapse;
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        dropdownView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        // Setting the title again makes the new filter take effect, because TextView runs its
        // input filters on setText.
        setText(item.getTitle());
    }

    @Override
    public void detachListeners(FieldCheckBox field) {
        itemView.setOnClickListener(null);
        itemView.setOnClickListener(null);
        // Clearing this listener before the holder is rebound stops the setChecked call in bind
        // from reporting a change for the new field.
        binding.checkBox.setOnCheckedChangeListener(null);
    }

    @Override
    public void bind(FieldCheckBox field, List<? extends Object> payloads) {
        super.bind(field, payloads);
        // A null value is shown as unchecked.
        binding.checkBox.setChecked(field.getValue() == null ? false : field.getValue());
        View expandImageView = binding.expand;
        expandImageView.setVisibility(field.getExpanded() ? 0 : 8);
        CharSequence title = field.getTitle();
        boolean longText;
        // A null title counts as length 0, so it is never treated as long.
        if ((title == null ? 0 : title.length()) > 300) {
            longText = true;
        } else {
            longText = false;
        }
        if (longText) {
            View imageView = binding.expand; // icon sets to visible
            imageView.setVisibility(View.VISIBLE);
            TextView title2 = binding.title;

            InputFilter[] inputFilterArray = new InputFilter[]{new InputFilter.LengthFilter(300)};
            // A long title starts cut to 300 characters, which is the collapsed state
            // onExpandClick expects.
            title2.setFilters(inputFilterArray);// field for text
        } else {
            View imageView = binding.expand;
            imageView.setVisibility(View.GONE);
        }
        setText(field.getTitle()); // text
        // The listener is set again on each bind so that it captures the field being bound now.
        binding.expand.setOnClickListener(view -> onExpandClick(field));
    }

    public FieldCheckBoxViewHolder(CheckBoxFieldBinding binding, FieldEventListener listener) {
        super(binding, listener);
    }

    @Override
    public void setFieldEnabled(boolean enabled) {
        super.setFieldEnabled(enabled);

        // The checkbox and the title are switched as well as the row, so a disabled field can't be
        // ticked directly.
        binding.checkBox.setEnabled(enabled);
        binding.title.setEnabled(enabled);
    }
}
