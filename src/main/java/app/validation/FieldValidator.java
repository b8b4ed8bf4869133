/*
 * Validates form input. Each method returns a localized error message from the context's
 * resources, or a success value. validateName and validatePhone return "" on success, and the
 * other methods return null. Numeric limits are registered per field name with putRange and
 * checked later by checkRange.
 */
package app.validation;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;

import com.app.microleasing.R;
import com.bumptech.glide.FieldHelpers;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.text.Regex;

import java.util.Arrays;

import util.PhoneChecks;

public final class FieldValidator {

    public final Context ctx;
    // field name -> (min, max) allowed range
    public LinkedHashMap ranges;

    public static final Companion companion = new Companion();

    public static final List<String> allowedCodes = Arrays.asList(new String[]{"25", "33", "44", "29"});

    public static final class Companion {
    }


    /**
     * A second call with the same name replaces the earlier pair.
     */
    public final void putRange(String name, int min, int max) {
        this.ranges.put(name, new Pair(min, max));
    }

    public final String validateName(String value) {
        String message;
        if (value.length() == 0) {
            message = this.ctx.getResources().getString(R.string.error_field_empty);
        } else {
            // The pattern takes one or more Unicode letters, optionally joined by single hyphens.
            // "Anne-Marie" passes, while "Anne--Marie", "-Anne" and names with digits or spaces
            // fail.
            message = new Regex("^[\\p{L}]+((-){1}[\\p{L}]+)*$").matches(value) ? "" : this.ctx.getResources().getString(R.string.incorrect_value);
        }

        return message;
    }

    /**
     * Returns null when no range is registered for the name, or when the value lies within min and
     * max inclusive. A null value gives the empty-field message. For example, with range (1, 10),
     * 10.0 passes and 10.5 is out of range.
     */
    public final String checkRange(String name, Double currentValue) {
        Pair range = (Pair) this.ranges.get(name);
        if (range != null) {
            Pair sameRange = (Pair) this.ranges.get(name);
            if (sameRange != null) {
                // Both bounds are cast to int, so any fractional bound stored through the Pair is
                // cut off.
                int min = ((Number) range.getFirst()).intValue();
                int max = ((Number) sameRange.getSecond()).intValue();
                if (currentValue != null) {
                    if (currentValue >= (double) min && currentValue <= (double) max) {
                        return null;
                    } else {
                        Resources resources = this.ctx.getResources();
                        return resources.getString(R.string.value_is_out_of_range);
                    }
                } else {
                    Resources resources = this.ctx.getResources();
                    return resources.getString(R.string.error_field_empty);
                }
            }
        }

        return null;
    }

    public final String validateMinLength(int minLength, Editable value) {
        String emptyError;
        // A null or zero-length value gets the empty-field message before the length is compared.
        if (value != null && value.length() != 0) {
            emptyError = null;
        } else {
            emptyError = this.ctx.getResources().getString(R.string.error_field_empty);
        }

        if (emptyError != null) {
            return emptyError;
        } else if (value.length() < minLength) {
            // The minimum length is passed as text into the message. For example, minLength 3 with
            // "ab" gives error_min_length filled with "3".
            return this.ctx.getResources().getString(R.string.error_min_length, String.valueOf(minLength));
        } else {
            return null;
        }
    }

    public final String validatePhone(String value) {

        String numFilter = FieldHelpers.phoneDigits(value);
        // Fewer than 4 characters after phoneDigits are reported as an empty field.
        if (numFilter.length() < 4) {
            return this.ctx.getResources().getString(R.string.error_field_empty);
        } else {
            boolean isValidPhone = PhoneChecks.isValidPhone(numFilter);
            // Only a result of exactly 13 characters passes the length check.
            boolean hasFullLength = numFilter.length() == 13;
            String lengthError;
            if (hasFullLength) {
                lengthError = "";
            } else {
                lengthError = this.ctx.getResources().getString(R.string.incorrect_number) + "\n"
                        + this.ctx.getResources().getString(R.string.input_number_in_format);
            }

            // The length error wins over the validity error, even though isValidPhone has already
            // been computed.
            if (!lengthError.isEmpty()) {
                return lengthError;
            } else if (!isValidPhone) {
                return this.ctx.getResources().getString(R.string.incorrect_phone_number);
            } else {
                return "";
            }
        }
    }

    public final String validateNotEmpty(String value) {
        String message;
        // A null value throws NullPointerException here rather than returning a message.
        if (value.length() == 0) {
            message = this.ctx.getResources().getString(R.string.error_field_empty);
        } else {
            message = null;
        }

        return message;
    }

    public FieldValidator(Context ctx) {
        super();
        this.ctx = ctx;
        this.ranges = new LinkedHashMap();
    }
}
