/*
 * Wraps one required ConsentsCacheModel as the argument of a fixed navigation action. The
 * constructor rejects null and stores the model under "cacheModel"; getArguments copies it into a
 * new Bundle each time it is called, and getCacheModel reads the same map entry back. equals and
 * hashCode depend only on that model, plus the action id in hashCode.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import android.os.Parcelable;

import app.schedule.adapter.DefinitionsKt;
import com.app.microleasing.R;
import com.app.microleasing.ui.model.ConsentsCacheModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from sign-up to the agreement screen that carries cacheModel. getArguments builds the
 * argument bundle and getActionId returns the action id.
 */
public final class ActionSignUpFragmentToAgreementFragment implements NavDirections {

    /**
     * Keys are argument names and values are stored untyped, so getCacheModel casts on every read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Rejecting null here means a normally built instance always holds the "cacheModel" key, so
     * getArguments always writes that entry.
     */
    public ActionSignUpFragmentToAgreementFragment(ConsentsCacheModel consentsCacheModel) {
        if (consentsCacheModel != null) {
            this.arguments.put("cacheModel", consentsCacheModel);
            return;
        }
        throw new IllegalArgumentException("Argument \"cacheModel\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("cacheModel")) {
            ConsentsCacheModel consentsCacheModel = (ConsentsCacheModel) this.arguments.get("cacheModel");
            // Parcelable is tried before Serializable. A null value also takes the putParcelable
            // path and is stored as null. If the type implements neither interface, getArguments throws
            // UnsupportedOperationException when navigation happens, not at construction.
            if (Parcelable.class.isAssignableFrom(ConsentsCacheModel.class) || consentsCacheModel == null) {
                bundle.putParcelable("cacheModel", (Parcelable) Parcelable.class.cast(consentsCacheModel));
            } else if (Serializable.class.isAssignableFrom(ConsentsCacheModel.class)) {
                bundle.putSerializable("cacheModel", (Serializable) Serializable.class.cast(consentsCacheModel));
            } else {
                throw new UnsupportedOperationException(ConsentsCacheModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public String toString() {
        // Prints the action id and then the model, using the model's own toString.
        return DefinitionsKt.startBuilderWithId("ActionSignUpFragmentToAgreementFragment(actionId=", R.id.action_signUpFragment_to_agreement_fragment, "){cacheModel=").append(getCacheModel()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_signUpFragment_to_agreement_fragment;
    }

    public ConsentsCacheModel getCacheModel() {
        return (ConsentsCacheModel) this.arguments.get("cacheModel");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionSignUpFragmentToAgreementFragment.class != obj.getClass()) {
            return false;
        }
        ActionSignUpFragmentToAgreementFragment actionSignUpFragmentToAgreementFragment = (ActionSignUpFragmentToAgreementFragment) obj;
        if (this.arguments.containsKey("cacheModel") != actionSignUpFragmentToAgreementFragment.arguments.containsKey("cacheModel")) {
            return false;
        }
        // Compares the models with a null-safe equals. The action id is not compared, because the
        // class check above already fixes it.
        return getCacheModel() == null ? actionSignUpFragmentToAgreementFragment.getCacheModel() == null : getCacheModel().equals(actionSignUpFragmentToAgreementFragment.getCacheModel());
    }

    @Override
    public int hashCode() {
        // Folds the model hash with the action id: a model hash h gives (31 + h) * 31 + actionId,
        // and a null model gives 961 + actionId.
        return ((31 + (getCacheModel() != null ? getCacheModel().hashCode() : 0)) * 31) + getActionId();
    }
}
