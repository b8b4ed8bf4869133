/*
 * Describes the navigation action from the verification screen back to home, with one optional
 * boolean, refresh, kept in a raw HashMap. No setter appears here, so the map starts empty, and
 * getArguments writes refresh as false unless a Boolean has been put under that key.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.microleasing.R;

import java.util.HashMap;

public final class ActionVerificationFragmentToHomeFragment implements NavDirections {
    public final HashMap arguments;

    public ActionVerificationFragmentToHomeFragment() {
        this.arguments = new HashMap();
    }

    /**
     * Returns false if refresh was never put in the map.
     */
    public final boolean getRefresh() {
        return Boolean.TRUE.equals(this.arguments.get("refresh"));
    }

    @Override
    public final int getActionId() {
        return R.id.action_verificationFragment_to_homeFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A value under refresh is unboxed from Boolean, so anything stored there must be a
        // Boolean.
        bundle.putBoolean("refresh", this.arguments.containsKey("refresh") ? ((Boolean) this.arguments.get("refresh")).booleanValue() : false);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionVerificationFragmentToHomeFragment.class != obj.getClass()) {
            return false;
        }
        ActionVerificationFragmentToHomeFragment actionVerificationFragmentToHomeFragment = (ActionVerificationFragmentToHomeFragment) obj;
        // getRefresh is reached only when both sides agree on presence. If both lack refresh, it
        // returns false on each side.
        return this.arguments.containsKey("refresh") == actionVerificationFragmentToHomeFragment.arguments.containsKey("refresh") && getRefresh() == actionVerificationFragmentToHomeFragment.getRefresh();
    }

    @Override
    public final int hashCode() {
        // Gives 992 plus the action id when refresh is true and 961 plus the action id otherwise,
        // so an absent refresh and false share a hash.
        return ((getRefresh() ? 1 : 0) + 31) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionVerificationFragmentToHomeFragment(actionId=" + getActionId() + "){refresh=" + getRefresh() + "}";
    }
}
