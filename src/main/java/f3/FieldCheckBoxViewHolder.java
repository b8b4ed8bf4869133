package f3;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import app.schedule.adapter.ClickHandler;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.fields.FieldCheckBox;
import com.app.microleasing.ui.model.fields.FieldError;

import d3.FieldEventListener;

import app.ui.changes.CheckedChangeListener;
import app.ui.changes.DispatchClickListener;

import java.util.List;

import app.binding.CheckBoxFieldBinding;

// ViewHolder for FieldCheckBox
public final class FieldCheckBoxViewHolder extends FieldViewHolder<CheckBoxFieldBinding, FieldCheckBox, Boolean> {

    // ViewType generator

    public static final Companion Companion = new Companion();
    /**
     * Taken from a counter shared by all field holders, so the number depends on which class
     * initializes first. Never persist or hardcode it.
     */
    public static final int viewType;

    public static final class Companion {
    }

    static {
        viewType = com.bumptech.glide.e_2.o++; // view counter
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
        // A missing error clears the error text.
        if (fieldError == null) {
            string = null;
        } else if (fieldError.ordinal() == 8) {
            string = itemView.getContext().getString(R.string.error_required_check);
        } else {
            string = null;
        }
        com.bumptech.glide.g_2.r0(errorTextView, string); // apply text
    }

    @Override
    public void attachListeners(FieldCheckBox field) {
        // Must run first: this sets its own itemView click listener, which the next line replaces.
        super.attachListeners(field);
        itemView.setOnClickListener(new DispatchClickListener(this, 2)); //view container settings
        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, field, 1)); // checkbox listener
    }

    @Override
    public void detachListeners(FieldCheckBox field) {
        // This also clears the click listener set by super.attachListeners, so super is not
        // called.
        itemView.setOnClickListener(null);
        itemView.setOnClickListener(null);
        binding.checkBox.setOnCheckedChangeListener(null);
    }

    @Override
    public void bind(FieldCheckBox field, List<? extends Object> payloads) {
        super.bind(field, payloads);
        // A null value shows as unchecked.
        binding.checkBox.setChecked(field.value == null ? false : field.value);
        View expandImageView = binding.expand;
        // This visibility is overwritten below by the text length check, so the final state
        // depends only on the title length.
        expandImageView.setVisibility(field.expanded ? 0 : 8);
        CharSequence title = field.text;
        boolean longText;
        // A null title counts as length 0. Only titles longer than 300 characters (301 and up)
        // count as long.
        if ((title == null ? 0 : title.length()) > 300) {
            longText = true;
        } else {
            longText = false;
        }
        if (longText) {
            View imageView = binding.expand; // icon sets to visible
            imageView.setVisibility(0);
            TextView title2 = binding.title;

            // TextView applies filters in setText, so a 450-character title is shown as its first
            // 300 characters.
            InputFilter[] inputFilterArray = new InputFilter[]{new InputFilter.LengthFilter(300)};
            title2.setFilters(inputFilterArray);// field for text
        } else {
            View imageView = binding.expand;
            imageView.setVisibility(8);
        }
        // Must come after setFilters so the length limit applies to this text.
        setText(field.text); // text
        binding.expand.setOnClickListener(new ClickHandler(this, field, 13));
    }

    public FieldCheckBoxViewHolder(CheckBoxFieldBinding binding, FieldEventListener listener) {
        super(binding, listener);
    }

    @Override
    public void setEnabled2(boolean enabled) {
        // View.setEnabled does not cascade to children, so the checkbox and title are enabled
        // separately.
        super.setEnabled2(enabled);

        binding.checkBox.setEnabled(enabled);
        binding.title.setEnabled(enabled);
    }
}
