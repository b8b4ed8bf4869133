/*
 * On focus loss, validates the layout's text with the minimum-length rule for field type 3, shows
 * the result as the layout's error, and sets the layout's vertical padding from whether an error
 * came back.
 */
package app.forms;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import com.app.microleasing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.validation.FieldValidator;

public final class TypedFocusListener implements View.OnFocusChangeListener {
    public final TextInputEditText nameField;
    public final int fieldType;
    public final TextInputLayout inputLayout;

    public TypedFocusListener(TextInputEditText $this$onNameFocusChange, TextInputLayout $layout) {
        this.nameField = $this$onNameFocusChange;
        // The only constructor fixes the type at 3.
        this.fieldType = 3;
        this.inputLayout = $layout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TextInputEditText $this$onNameFocusChange = this.nameField;
        int fieldType = this.fieldType;
        TextInputLayout $layout = this.inputLayout;
        if (!hasFocus) {
            int top;
            int bottom;
            int topPx = 0;
            // nameField supplies only the Context. The text that is checked is read from the
            // layout's own EditText.
            Context context = $this$onNameFocusChange.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    topPx = resources.getDimensionPixelOffset(R.dimen.vertical_offset_large);
                }
            }

            FieldValidator validator = new FieldValidator($this$onNameFocusChange.getContext());
            EditText editText = $layout.getEditText();
            // A layout with no EditText passes null text to validateMinLength.
            String error = validator.validateMinLength(fieldType, editText != null ? editText.getText() : null);
            $layout.setError(error);
            boolean hasError = false;
            if (error != null) {
                hasError = error.length() > 0;
            }

            // With an error, the padding is (large offset, 14), or (0, 14) when there are no
            // resources. With a null or empty error, it is (0, 30).
            if (hasError) {
                top = topPx;
                bottom = 14;
            } else {
                top = 0;
                bottom = 30;
            }

            com.bumptech.glide.FieldHelpers.setVerticalPadding($layout, top, bottom);
        }

    }
}
