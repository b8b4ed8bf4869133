/*
 * Carries a String requester and a QuestionnaireRequisitesInfo for the navigation action
 * R.id.navigate_to_requisites_dialog. The constructor stores both in the arguments map.
 * getArguments writes info as a Parcelable or a Serializable, depending on what its class
 * implements, and the getters, equals, hashCode and toString read back from the same map.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.microleasing.R;

import androidx.navigation.NavDirections;
import com.app.microleasing.ui.model.QuestionnaireRequisitesInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToRequisitesDialogDirections implements NavDirections {
    /**
     * Holds a String and a QuestionnaireRequisitesInfo under their argument names; getInfo casts
     * the stored value back.
     */
    public final HashMap arguments = new HashMap();

    @Override
    /**
     * @return actionId
     */
    public int getActionId() {
        return R.id.navigate_to_requisites_dialog;
    }

    @Override
    /**
     * @return bundle from arguments
     */
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("requester")) {
            String requester = (String) this.arguments.get("requester");
            __outBundle.putString("requester", requester);
        }
        if (this.arguments.containsKey("info")) {
            QuestionnaireRequisitesInfo info = (QuestionnaireRequisitesInfo) this.arguments.get("info");
            // The test is on the declared class, so for non-null info the branch is the same on
            // every call. A null info always takes the Parcelable branch.
            if (Parcelable.class.isAssignableFrom(QuestionnaireRequisitesInfo.class) ||
                    info == null) {
                // Class.cast returns null for null input, so a null info is stored under "info" as
                // a null Parcelable rather than left out.
                __outBundle.putParcelable("info", (Parcelable) Parcelable.class.cast(info));
            } else if (Serializable.class.isAssignableFrom(QuestionnaireRequisitesInfo.class)) {
                __outBundle.putSerializable("info", (Serializable) Serializable.class.cast(info));
            } else {
                // Reached only for non-null info when the class is neither Parcelable nor
                // Serializable; the Bundle being built is then never returned.
                throw new UnsupportedOperationException(QuestionnaireRequisitesInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    /**
     * @return requester
     */
    public String getRequester() {
        return (String) this.arguments.get("requester");
    }

    /**
     * @return info
     */
    public QuestionnaireRequisitesInfo getInfo() {
        return (QuestionnaireRequisitesInfo) this.arguments.get("info");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToRequisitesDialogDirections that = (NavigateToRequisitesDialogDirections) object;
        if (this.arguments.containsKey("requester") != that.arguments.containsKey("requester")) {
            return false;
        }
        if (getRequester() != null ? !getRequester().equals(that.getRequester()) : that.getRequester() != null) {
            return false;
        }
        if (this.arguments.containsKey("info") != that.arguments.containsKey("info")) {
            return false;
        }
        // Relies on QuestionnaireRequisitesInfo.equals, so what counts as equal info is whatever
        // that class defines.
        if (getInfo() != null ? !getInfo().equals(that.getInfo()) : that.getInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRequester() != null ? getRequester().hashCode() : 0);
        result = 31 * result + (getInfo() != null ? getInfo().hashCode() : 0);
        // With both values null, the running result is 961 at this point; the constant action id
        // is then added after one more multiplication by 31.
        result = 31 * result + R.id.navigate_to_requisites_dialog;
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToRequisitesDialog(actionId=" + R.id.navigate_to_requisites_dialog + "){" +
                "requester=" + getRequester() +
                ", info=" + getInfo() +
                "}";
    }

    /**
     * Both keys are always stored, so getArguments writes requester and info for every instance
     * built here, null values included.
     */
    public NavigateToRequisitesDialogDirections(String requester, QuestionnaireRequisitesInfo info) {
        this.arguments.put("requester", requester);
        this.arguments.put("info", info);
    }
}
