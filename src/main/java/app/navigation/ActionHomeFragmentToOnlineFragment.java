/*
 * Describes the navigation action from the home screen to the online screen, and carries three
 * optional arguments in a raw HashMap. Callers chain the setters on a new instance, and the
 * navigation library then reads getActionId and getArguments. getArguments fills a missing
 * requester with an empty string and a missing orderId or fill with 0. The getters, equals,
 * hashCode and toString all read the same map, so an unset orderId or fill looks like one set to 0
 * everywhere except in equals.
 */
package app.navigation;

import android.os.Bundle;

import com.app.microleasing.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionHomeFragmentToOnlineFragment implements NavDirections {
    /**
     * Keys are the argument names. Values are a String or null for requester and a boxed Long for
     * orderId and fill, and the getters cast them back to those types.
     */
    public final HashMap arguments;

    public ActionHomeFragmentToOnlineFragment() {
        this.arguments = new HashMap();
    }

    /**
     * Stores null as given. getArguments then still finds the key and passes null to putString
     * instead of the empty-string default.
     */
    public final ActionHomeFragmentToOnlineFragment setRequester(String requester) {
        this.arguments.put("requester", requester);
        return this;
    }

    /**
     * The long is boxed to Long, the type that the getters and getArguments cast to.
     */
    public final ActionHomeFragmentToOnlineFragment setOrderId(long orderId) {
        this.arguments.put("orderId", orderId);
        return this;
    }

    public final ActionHomeFragmentToOnlineFragment setFill(long fill) {
        this.arguments.put("fill", fill);
        return this;
    }

    /**
     * Returns null when requester was never set, unlike getArguments, which writes an empty
     * string.
     */
    public final String getRequester() {
        return (String) this.arguments.get("requester");
    }

    /**
     * Returns 0 if orderId was never put in the map. getFill behaves the same for fill.
     */
    public final long getOrderId() {
        return this.arguments.containsKey("orderId") ? ((Long) this.arguments.get("orderId")).longValue() : 0L;
    }

    public final long getFill() {
        return this.arguments.containsKey("fill") ? ((Long) this.arguments.get("fill")).longValue() : 0L;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homeFragment_to_onlineFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("requester", this.arguments.containsKey("requester") ? (String) this.arguments.get("requester") : "");
        bundle.putLong("orderId", this.arguments.containsKey("orderId") ? ((Long) this.arguments.get("orderId")).longValue() : 0L);
        bundle.putLong("fill", this.arguments.containsKey("fill") ? ((Long) this.arguments.get("fill")).longValue() : 0L);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionHomeFragmentToOnlineFragment.class != obj.getClass()) {
            return false;
        }
        ActionHomeFragmentToOnlineFragment actionHomeFragmentToOnlineFragment = (ActionHomeFragmentToOnlineFragment) obj;
        if (this.arguments.containsKey("requester") != actionHomeFragmentToOnlineFragment.arguments.containsKey("requester")) {
            return false;
        }
        if (getRequester() == null ? actionHomeFragmentToOnlineFragment.getRequester() != null : !getRequester().equals(actionHomeFragmentToOnlineFragment.getRequester())) {
            return false;
        }
        // Presence checks short-circuit first. When both sides lack orderId or fill, the getters
        // both return 0.
        if (this.arguments.containsKey("orderId") != actionHomeFragmentToOnlineFragment.arguments.containsKey("orderId") || getOrderId() != actionHomeFragmentToOnlineFragment.getOrderId() || this.arguments.containsKey("fill") != actionHomeFragmentToOnlineFragment.arguments.containsKey("fill") || getFill() != actionHomeFragmentToOnlineFragment.getFill()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines requester, orderId, fill and the action id with multiplier 31, folding each
        // long to an int by XORing its high and low 32 bits. With nothing set, the value runs 31,
        // 961, 29791, 923521, plus the action id. Unset and zero values hash alike, which stays
        // consistent with equals because equals is only stricter.
        return ((((getRequester() != null ? getRequester().hashCode() : 0) + 31) * 31 + (int) (getOrderId() ^ (getOrderId() >>> 32))) * 31 + (int) (getFill() ^ (getFill() >>> 32))) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        // An absent requester prints as null and absent longs print as 0, because the getters
        // supply those defaults.
        return "ActionHomeFragmentToOnlineFragment(actionId=" + getActionId() + "){requester=" + getRequester() + ", orderId=" + getOrderId() + ", fill=" + getFill() + "}";
    }
}
