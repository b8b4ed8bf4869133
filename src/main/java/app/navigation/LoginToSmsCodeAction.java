/*
 * Navigation action from login to the SMS-code screen. It carries the phone number, the
 * verification id, a verification type fixed to AUTH, and a requester that the constructor sets to
 * null. The constructor fills the arguments map and rejects a null phone or id; getArguments
 * copies each present key into a Bundle for the navigation library, and the getters read the same
 * map back. equals, hashCode and toString are built from those four values, and hashCode also
 * folds in the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.VerificationType;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class LoginToSmsCodeAction implements NavDirections {
    /**
     * Raw map from argument name to value. Every key the constructor puts here is written out by
     * getArguments, so adding an argument means updating the constructor, getArguments, the
     * getters, equals, hashCode and toString together.
     */
    public final HashMap arguments = new HashMap();

    public LoginToSmsCodeAction(String userNumberPhone, String verificationId) {
        // The type is not a parameter: every action built by this constructor asks the SMS screen
        // for login verification.
        this.arguments.put("verificationType", VerificationType.AUTH);
        // The phone is checked before the id, so when both are null the exception names
        // userNumberPhone.
        if (userNumberPhone == null) {
            throw new IllegalArgumentException("Argument \"userNumberPhone\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("userNumberPhone", userNumberPhone);
            if (verificationId == null) {
                throw new IllegalArgumentException("Argument \"verificationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("verificationId", verificationId);
                // The requester key is present with a null value, so getArguments writes it, and
                // the receiving screen sees a null string rather than a missing key.
                this.arguments.put("requester", (Object) null);
            }
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("verificationType")) {
            VerificationType verificationType = (VerificationType) this.arguments.get("verificationType");
            VerificationType __parcelAsType = verificationType;
            // VerificationType is stored as Parcelable if the class implements that interface, and
            // as Serializable otherwise. A null value takes the Parcelable branch, where casting
            // null is allowed.
            if (Parcelable.class.isAssignableFrom(VerificationType.class) || verificationType == null) {
                __result.putParcelable("verificationType", (Parcelable) Parcelable.class.cast(__parcelAsType));
            } else {
                // A type that is neither Parcelable nor Serializable fails with
                // UnsupportedOperationException when navigation asks for the arguments, not when
                // the action is built.
                if (!Serializable.class.isAssignableFrom(VerificationType.class)) {
                    throw new UnsupportedOperationException(VerificationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("verificationType", (Serializable) Serializable.class.cast(__parcelAsType));
            }
        }

        if (this.arguments.containsKey("userNumberPhone")) {
            __result.putString("userNumberPhone", (String) this.arguments.get("userNumberPhone"));
        }

        if (this.arguments.containsKey("verificationId")) {
            __result.putString("verificationId", (String) this.arguments.get("verificationId"));
        }

        if (this.arguments.containsKey("requester")) {
            __result.putString("requester", (String) this.arguments.get("requester"));
        }

        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_loginFragment_to_SMSCodeFragment;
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
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            LoginToSmsCodeAction that = (LoginToSmsCodeAction) object;
            // Each argument is compared first on whether its key is present and then, null-safely,
            // on its value. Two actions built with the same phone and id therefore compare equal.
            if (this.arguments.containsKey("verificationType") != that.arguments.containsKey("verificationType")) {
                return false;
            } else if (this.getVerificationType() != null ? !this.getVerificationType().equals(that.getVerificationType()) : that.getVerificationType() != null) {
                return false;
            } else if (this.arguments.containsKey("userNumberPhone") != that.arguments.containsKey("userNumberPhone")) {
                return false;
            } else if (this.getUserNumberPhone() != null ? !this.getUserNumberPhone().equals(that.getUserNumberPhone()) : that.getUserNumberPhone() != null) {
                return false;
            } else if (this.arguments.containsKey("verificationId") != that.arguments.containsKey("verificationId")) {
                return false;
            } else if (this.getVerificationId() != null ? !this.getVerificationId().equals(that.getVerificationId()) : that.getVerificationId() != null) {
                return false;
            } else if (this.arguments.containsKey("requester") != that.arguments.containsKey("requester")) {
                return false;
            } else {
                return this.getRequester() != null ? this.getRequester().equals(that.getRequester()) : that.getRequester() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Standard fold with multiplier 31. If all four values were null, the fold would give 31^5
        // + actionId, which is 28629151 + actionId.
        result = 31 * result + (this.getVerificationType() != null ? this.getVerificationType().hashCode() : 0);
        result = 31 * result + (this.getUserNumberPhone() != null ? this.getUserNumberPhone().hashCode() : 0);
        result = 31 * result + (this.getVerificationId() != null ? this.getVerificationId().hashCode() : 0);
        result = 31 * result + (this.getRequester() != null ? this.getRequester().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionLoginFragmentToSMSCodeFragment(actionId="
                + R.id.action_loginFragment_to_SMSCodeFragment + "){verificationType="
                + this.getVerificationType() + ", userNumberPhone=" + this.getUserNumberPhone()
                + ", verificationId=" + this.getVerificationId() + ", requester=" + this.getRequester() + "}";
    }

}
