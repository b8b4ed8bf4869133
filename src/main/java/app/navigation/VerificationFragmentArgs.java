/*
 * Reads the arguments handed to the verification screen from a Bundle into a raw HashMap and
 * exposes them through typed getters. fromBundle checks verificationType, userNumberPhone,
 * verificationId and requester in that order and throws on the first one that is missing. The
 * caller therefore gets either a fully filled instance or an exception. The first three must be
 * non-null, while requester may hold null. equals, hashCode and toString read the same map through
 * the getters.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import com.app.microleasing.ui.model.VerificationType;

import java.io.Serializable;
import java.util.HashMap;

public final class VerificationFragmentArgs implements NavArgs {
    /**
     * Holds a VerificationType under verificationType and Strings under the other three keys. The
     * map is empty for an instance made with the constructor, and there every getter returns null.
     */
    public final HashMap arguments = new HashMap();

    public VerificationFragmentArgs() {
    }

    public static VerificationFragmentArgs fromBundle(Bundle bundle) {
        VerificationFragmentArgs verificationFragmentArgs = new VerificationFragmentArgs();
        // Set before reading so that a parcelled VerificationType is rebuilt with a loader that
        // can find this app's classes.
        bundle.setClassLoader(VerificationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("verificationType")) {
            // Tests the VerificationType class itself, not the value, so the result is the same on
            // every call. The UnsupportedOperationException below is reached only if that class is
            // neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(VerificationType.class) || Serializable.class.isAssignableFrom(VerificationType.class)) {
                // bundle.get returns the stored object untyped, so it is cast to VerificationType
                // here.
                VerificationType verificationType = (VerificationType) bundle.get("verificationType");
                if (verificationType != null) {
                    verificationFragmentArgs.arguments.put("verificationType", verificationType);
                } else {
                    throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(VerificationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"verificationType\" is missing and does not have an android:defaultValue");
        }
        // The phone and id strings follow the same pattern: a missing key and a key holding null
        // both throw IllegalArgumentException, with different messages.
        if (bundle.containsKey("userNumberPhone")) {
            String string = bundle.getString("userNumberPhone");
            if (string != null) {
                verificationFragmentArgs.arguments.put("userNumberPhone", string);
            } else {
                throw new IllegalArgumentException("Argument \"userNumberPhone\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"userNumberPhone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("verificationId")) {
            String string2 = bundle.getString("verificationId");
            if (string2 != null) {
                verificationFragmentArgs.arguments.put("verificationId", string2);
            } else {
                throw new IllegalArgumentException("Argument \"verificationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"verificationId\" is missing and does not have an android:defaultValue");
        }
        // requester is required as a key but is not checked for null, so a Bundle mapping
        // requester to null yields an instance whose getRequester returns null. The only return
        // sits inside this branch, and every other path ends in a throw.
        if (bundle.containsKey("requester")) {
            verificationFragmentArgs.arguments.put("requester", bundle.getString("requester"));
            return verificationFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"requester\" is missing and does not have an android:defaultValue");
    }

    public final VerificationType getVerificationType() {
        return (VerificationType) this.arguments.get("verificationType");
    }

    public final String getUserNumberPhone() {
        return (String) this.arguments.get("userNumberPhone");
    }

    public final String getVerificationId() {
        return (String) this.arguments.get("verificationId");
    }

    public final String getRequester() {
        return (String) this.arguments.get("requester");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VerificationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        VerificationFragmentArgs verificationFragmentArgs = (VerificationFragmentArgs) obj;
        // For each key in turn, presence must match first, then the values must match, with null
        // equal only to null.
        if (this.arguments.containsKey("verificationType") != verificationFragmentArgs.arguments.containsKey("verificationType")) {
            return false;
        }
        if (getVerificationType() == null ? verificationFragmentArgs.getVerificationType() != null : !getVerificationType().equals(verificationFragmentArgs.getVerificationType())) {
            return false;
        }
        if (this.arguments.containsKey("userNumberPhone") != verificationFragmentArgs.arguments.containsKey("userNumberPhone")) {
            return false;
        }
        if (getUserNumberPhone() == null ? verificationFragmentArgs.getUserNumberPhone() != null : !getUserNumberPhone().equals(verificationFragmentArgs.getUserNumberPhone())) {
            return false;
        }
        if (this.arguments.containsKey("verificationId") != verificationFragmentArgs.arguments.containsKey("verificationId")) {
            return false;
        }
        if (getVerificationId() == null ? verificationFragmentArgs.getVerificationId() != null : !getVerificationId().equals(verificationFragmentArgs.getVerificationId())) {
            return false;
        }
        if (this.arguments.containsKey("requester") != verificationFragmentArgs.arguments.containsKey("requester")) {
            return false;
        }
        // The last check is inverted, so a match returns true and a mismatch falls through to
        // false.
        if (getRequester() == null ? verificationFragmentArgs.getRequester() == null : getRequester().equals(verificationFragmentArgs.getRequester())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses multiplier 31 over the four values in declaration order, counting null as 0 and
        // adding no action id. With all four null, the value runs 31, 961, 29791, then 923521.
        return ((((getVerificationType() != null ? getVerificationType().hashCode() : 0) + 31) * 31 + (getUserNumberPhone() != null ? getUserNumberPhone().hashCode() : 0)) * 31 + (getVerificationId() != null ? getVerificationId().hashCode() : 0)) * 31 + (getRequester() != null ? getRequester().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VerificationFragmentArgs{verificationType=" + getVerificationType() + ", userNumberPhone=" + getUserNumberPhone() + ", verificationId=" + getVerificationId() + ", requester=" + getRequester() + "}";
    }
}
