/*
 * Builds the action to the code-entry screen with four arguments: a verification type fixed to
 * AUTH, a phone number, a required verification id and a requester that starts as null. The
 * constructor fills the map, and getArguments turns each present key into a typed Bundle entry.
 * The getters, toString, equals and hashCode all read the same map.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import app.schedule.adapter.DefinitionsKt;
import com.app.microleasing.R;
import com.app.microleasing.ui.model.VerificationType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSignUpFragmentToSMSCodeFragment implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * Only verificationId is checked for null. userNumberPhone is stored as given and may be null.
     * All four keys are always put, so getArguments always writes all four entries.
     */
    public ActionSignUpFragmentToSMSCodeFragment(String userNumberPhone, String verificationId) {
        // The verification type is not a constructor parameter, so every instance carries AUTH.
        VerificationType verificationType = VerificationType.AUTH;
        // This entry and the phone entry are written before the null check on verificationId. A
        // rejected call throws, so it never returns a partly filled instance.
        this.arguments.put("verificationType", verificationType);
        this.arguments.put("userNumberPhone", userNumberPhone);
        if (verificationId == null) {
            throw new IllegalArgumentException("Argument \"verificationId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("verificationId", verificationId);
        // requester is put explicitly as null instead of being left out. The key therefore exists,
        // getArguments writes a null string entry, and equals sees the key as present.
        this.arguments.put("requester", null);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("verificationType")) {
            VerificationType verificationType = (VerificationType) this.arguments.get("verificationType");
            // The verification type is stored as a Parcelable if its class implements Parcelable,
            // and otherwise as a Serializable if it implements that. If it implements neither, the
            // call throws when navigation reads the arguments.
            if (Parcelable.class.isAssignableFrom(VerificationType.class) || verificationType == null) {
                bundle.putParcelable("verificationType", (Parcelable) Parcelable.class.cast(verificationType));
            } else if (Serializable.class.isAssignableFrom(VerificationType.class)) {
                bundle.putSerializable("verificationType", (Serializable) Serializable.class.cast(verificationType));
            } else {
                throw new UnsupportedOperationException(VerificationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("userNumberPhone")) {
            // putString accepts null, so a null phone number becomes a key with a null value in
            // the Bundle rather than being left out.
            bundle.putString("userNumberPhone", (String) this.arguments.get("userNumberPhone"));
        }
        if (this.arguments.containsKey("verificationId")) {
            bundle.putString("verificationId", (String) this.arguments.get("verificationId"));
        }
        if (this.arguments.containsKey("requester")) {
            // Because the constructor always puts requester, this branch always runs and writes a
            // null string unless the public map is changed.
            bundle.putString("requester", (String) this.arguments.get("requester"));
        }
        return bundle;
    }

    @Override
    public String toString() {
        return DefinitionsKt.startBuilderWithId("ActionSignUpFragmentToSMSCodeFragment(actionId=", R.id.action_signUpFragment_to_SMSCodeFragment, "){verificationType=").append(getVerificationType()).append(", userNumberPhone=").append(getUserNumberPhone()).append(", verificationId=").append(getVerificationId()).append(", requester=").append(getRequester()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_signUpFragment_to_SMSCodeFragment;
    }

    public VerificationType getVerificationType() {
        return (VerificationType) this.arguments.get("verificationType");
    }

    public String getUserNumberPhone() {
        return (String) this.arguments.get("userNumberPhone");
    }

    public String getVerificationId() {
        return (String) this.arguments.get("verificationId");
    }

    public String getRequester() {
        return (String) this.arguments.get("requester");
    }

    /**
     * Each argument is checked twice: first whether both maps contain the key, then whether the
     * values are equal, with nulls compared null-safely. The first mismatch returns false, and the
     * action id is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionSignUpFragmentToSMSCodeFragment.class != obj.getClass()) {
            return false;
        }
        ActionSignUpFragmentToSMSCodeFragment actionSignUpFragmentToSMSCodeFragment = (ActionSignUpFragmentToSMSCodeFragment) obj;
        if (this.arguments.containsKey("verificationType") != actionSignUpFragmentToSMSCodeFragment.arguments.containsKey("verificationType")) {
            return false;
        }
        // A null type matches only a null type. Otherwise equals on the type decides.
        if (getVerificationType() == null ? actionSignUpFragmentToSMSCodeFragment.getVerificationType() != null : !getVerificationType().equals(actionSignUpFragmentToSMSCodeFragment.getVerificationType())) {
            return false;
        }
        if (this.arguments.containsKey("userNumberPhone") != actionSignUpFragmentToSMSCodeFragment.arguments.containsKey("userNumberPhone")) {
            return false;
        }
        if (getUserNumberPhone() == null ? actionSignUpFragmentToSMSCodeFragment.getUserNumberPhone() != null : !getUserNumberPhone().equals(actionSignUpFragmentToSMSCodeFragment.getUserNumberPhone())) {
            return false;
        }
        if (this.arguments.containsKey("verificationId") != actionSignUpFragmentToSMSCodeFragment.arguments.containsKey("verificationId")) {
            return false;
        }
        if (getVerificationId() == null ? actionSignUpFragmentToSMSCodeFragment.getVerificationId() != null : !getVerificationId().equals(actionSignUpFragmentToSMSCodeFragment.getVerificationId())) {
            return false;
        }
        if (this.arguments.containsKey("requester") != actionSignUpFragmentToSMSCodeFragment.arguments.containsKey("requester")) {
            return false;
        }
        // Returns the requester comparison directly, since it is the last argument checked.
        return getRequester() == null ? actionSignUpFragmentToSMSCodeFragment.getRequester() == null : getRequester().equals(actionSignUpFragmentToSMSCodeFragment.getRequester());
    }

    @Override
    public int hashCode() {
        // Folds the four argument hashes with multiplier 31 and then adds the action id, with a
        // null value counting as 0. If every hash were 0, the result would be 31^5 = 28629151 plus
        // the action id. The int arithmetic wraps silently on overflow.
        return (((((((31 + (getVerificationType() != null ? getVerificationType().hashCode() : 0)) * 31) + (getUserNumberPhone() != null ? getUserNumberPhone().hashCode() : 0)) * 31) + (getVerificationId() != null ? getVerificationId().hashCode() : 0)) * 31) + (getRequester() != null ? getRequester().hashCode() : 0)) * 31 + getActionId();
    }
}
