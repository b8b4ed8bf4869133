package util;

import app.validation.FieldValidator;

/**
 * A mobile number is valid when its digits start with the country code 375 followed by one of the
 * operator codes in FieldValidator.allowedCodes; "+375 (29) 123-45-67" passes, "+375 (11) ..." does
 * not.
 */
public final class PhoneChecks {

    public static boolean isValidPhone(String phone) {
        String digits = phone.replaceAll("\\D", "");
        return digits.startsWith("375")
                && digits.length() >= 5
                && FieldValidator.allowedCodes.contains(digits.substring(3, 5));
    }
}
