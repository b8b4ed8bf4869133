/*
 * Reads one required, non-null string argument, agreementLink, from a navigation Bundle.
 * fromBundle validates it and stores it in a map, and the getter, toString, equals and hashCode
 * read it from there.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.schedule.adapter.DefinitionsKt;

import java.util.HashMap;

public final class SignUpFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static SignUpFragmentArgs fromBundle(Bundle bundle) {
        SignUpFragmentArgs signUpFragmentArgs = new SignUpFragmentArgs();
        bundle.setClassLoader(SignUpFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are separate failures, each with its own message.
        // Both throw IllegalArgumentException, and no instance is returned.
        if (bundle.containsKey("agreementLink")) {
            String string = bundle.getString("agreementLink");
            if (string != null) {
                signUpFragmentArgs.arguments.put("agreementLink", string);
                return signUpFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"agreementLink\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"agreementLink\" is missing and does not have an android:defaultValue");
    }

    @Override
    public String toString() {
        return DefinitionsKt.startBuilder("SignUpFragmentArgs{agreementLink=").append(getAgreementLink()).append("}").toString();
    }

    public String getAgreementLink() {
        // Returns null on an instance built with the implicit constructor instead of fromBundle,
        // since nothing fills the map there.
        return (String) this.arguments.get("agreementLink");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SignUpFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SignUpFragmentArgs signUpFragmentArgs = (SignUpFragmentArgs) obj;
        if (this.arguments.containsKey("agreementLink") != signUpFragmentArgs.arguments.containsKey("agreementLink")) {
            return false;
        }
        // Presence is checked first, so a map without the key never equals one that has it.
        return getAgreementLink() == null ? signUpFragmentArgs.getAgreementLink() == null : getAgreementLink().equals(signUpFragmentArgs.getAgreementLink());
    }

    @Override
    public int hashCode() {
        // Only the link's hash is used, and a null link gives 31.
        return 31 + (getAgreementLink() != null ? getAgreementLink().hashCode() : 0);
    }
}
