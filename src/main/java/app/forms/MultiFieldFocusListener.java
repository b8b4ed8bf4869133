/*
 * Serves as one focus listener for four behaviours chosen by kind, and acts only when the field
 * loses focus. For kinds 0 to 2, primary is the edit field and secondary its TextInputLayout: a
 * FieldValidator checks the field's text and the result becomes the layout's error. For kinds 0
 * and 1 the layout's vertical padding is also set from that result, and kind 0 reformats the text
 * as a price. For any other kind, a Function1 callback receives whether the view's whole text
 * matches a regex. Both Object fields are cast on every focus change, so kind must match the types
 * passed in.
 */
package app.forms;

import android.content.res.Resources;
import android.view.View;

import com.app.microleasing.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

import kotlin.text.Regex;

import formatting.HtmlSanitizer;

import app.validation.FieldValidator;

public final class MultiFieldFocusListener implements View.OnFocusChangeListener {

    // 0: cost field, 1: name field, 2: phone field, otherwise a regex listener
    public final int kind;

    /**
     * The edit field for kinds 0 to 2, and the Function1 callback otherwise.
     */
    public final Object primary;
    /**
     * The TextInputLayout for kinds 0 to 2, and the regex source string otherwise.
     */
    public final Object secondary;

    /**
     * Arguments come in layout-then-field order, the reverse of the general constructor, and this
     * constructor fixes kind at 2.
     */
    public MultiFieldFocusListener(
            TextInputLayout secondary,
            TextInputEditText primary
    ) {
        kind = 2;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiFieldFocusListener(
            Object primary,
            Object secondary,
            int kind
    ) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0 -> {
                // The casts run before the hasFocus check, so mismatched types throw
                // ClassCastException on gaining focus too.
                final var $this$onCostFocusChange = (TextInputEditText) primary;
                final var $layout = (TextInputLayout) secondary;
                if(!hasFocus) {
                    int top, bottom;
                    var res = $this$onCostFocusChange.getContext();
                    Resources resources;
                    // top is the large vertical offset when a context with resources is available,
                    // and 0 otherwise. It is used only when an error is shown.
                    if(res != null && (resources = res.getResources()) != null) {
                        top = resources.getDimensionPixelOffset(
                                R.dimen.vertical_offset_large
                        );
                    } else {
                        top = 0;
                    }

                    final var validator = new FieldValidator($this$onCostFocusChange.getContext());
                    final var validateNotEmpty = validator.validateNotEmpty(
                            String.valueOf($this$onCostFocusChange.getText())
                    );
                    $layout.setError(
                            validateNotEmpty
                    );
                    // Reformatting comes after validation, so the error reflects the raw text
                    // rather than the formatted price.
                    $this$onCostFocusChange.setText(HtmlSanitizer.INSTANCE.formatPrice(
                            String.valueOf($this$onCostFocusChange.getText())
                    ));
                    // With an error, the padding becomes (large offset, 14). Without one, it
                    // becomes (0, 30). A null or empty message counts as no error.
                    if (validateNotEmpty == null ? false :
                            (validateNotEmpty.length() > 0)) {
                        bottom = 14;
                    } else {
                        top = 0;
                        bottom = 30;
                    }
                    com.bumptech.glide.FieldHelpers.setVerticalPadding($layout, top, bottom);
                }
            }
            case 1 -> {
                final var $this$onNameFocusChange = (TextInputEditText) primary;
                final var $layout = (TextInputLayout) secondary;
                if (!hasFocus) {
                    int top, bottom;
                    var res = $this$onNameFocusChange.getContext();
                    Resources resources;
                    if (res != null && (resources = res.getResources()) != null) {
                        top = resources.getDimensionPixelOffset(
                                R.dimen.vertical_offset_large
                        );
                    } else {
                        top = 0;
                    }
                    final var validator = new FieldValidator($this$onNameFocusChange.getContext());
                    final var validateNotEmpty = validator.validateName(
                            String.valueOf($this$onNameFocusChange.getText())
                    );
                    $layout.setError(
                            validateNotEmpty
                    );
                    // Same padding rule as the cost branch, except that validateName's result is
                    // used without a null check.
                    if (validateNotEmpty.length() > 0) {
                        bottom = 14;
                    } else {
                        top = 0;
                        bottom = 30;
                    }
                    com.bumptech.glide.FieldHelpers.setVerticalPadding($layout, top, bottom);
                }
            }
            case 2 -> {
                final var $layout = (TextInputLayout) secondary;
                final var $this$onPhoneNumberFocusChange = (TextInputEditText) primary;
                if (!hasFocus) {
                    // Phone fields get only the error. Their padding and text are left as they
                    // are.
                    final var validator = new FieldValidator($this$onPhoneNumberFocusChange.getContext());
                    final var validateNotEmpty = validator.validatePhone(
                            String.valueOf($this$onPhoneNumberFocusChange.getText())
                    );
                    $layout.setError(
                            validateNotEmpty
                    );
                }
            }
            default -> {
                String str = null;
                final var $listener = (Function1) primary;
                final var $regexStr = (String) secondary;
                if (!hasFocus) {
                    // The text comes from the view passed in, not from a stored field. A view that
                    // is not a TextInputEditText, or that has null text, is tested as the empty
                    // string.
                    var edit = view instanceof TextInputEditText ?
                            (TextInputEditText) view :
                            null;
                    var textAsField = edit != null ?
                            edit.getText() :
                            null;
                    if(textAsField != null) {
                        str = textAsField.toString();
                    }
                    var text = str == null ?
                            "" :
                            str;
                    // Kotlin's Regex.matches needs the whole text to match, and the pattern is
                    // compiled again on each focus loss.
                    final var result = new Regex($regexStr).matches(text);
                    $listener.invoke(result);
                }
            }
        }
    }
}
