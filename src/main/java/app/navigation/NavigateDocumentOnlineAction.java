/*
 * Builds the navigation action to the online document screen. The constructor stores the
 * requester, order id and fill value, getArguments writes them into a Bundle, and equals, hashCode
 * and toString work from the same map.
 */
package app.navigation;

import android.os.Bundle;

import com.app.microleasing.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Action to the online application with the requester, the order and its fill state. A value
 * left out of arguments gets a default in getArguments.
 */
public final class NavigateDocumentOnlineAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Unlike the other actions here, requester is not null-checked: a null is stored and passed
     * on. The constructor always puts all three keys, so the defaults in getArguments apply only
     * if a key is later removed from the public map.
     */
    public NavigateDocumentOnlineAction(String requester, long orderId, long fill) {
        this.arguments.put("requester", requester);
        // Autoboxed to Long, which matches the (Long) casts in getArguments and the getters.
        this.arguments.put("orderId", orderId);
        this.arguments.put("fill", fill);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("requester")) {
            __result.putString("requester", (String) this.arguments.get("requester"));
        } else {
            // The defaults are an empty requester, and 0 for orderId and fill.
            __result.putString("requester", "");
        }

        if (this.arguments.containsKey("orderId")) {
            __result.putLong("orderId", (Long) this.arguments.get("orderId"));
        } else {
            __result.putLong("orderId", 0L);
        }

        if (this.arguments.containsKey("fill")) {
            __result.putLong("fill", (Long) this.arguments.get("fill"));
        } else {
            __result.putLong("fill", 0L);
        }

        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.navigateDocumentOnline;
    }

    public final String getRequester() {
        return (String) this.arguments.get("requester");
    }

    public final long getOrderId() {
        return (Long) this.arguments.get("orderId");
    }

    public final long getFill() {
        return (Long) this.arguments.get("fill");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NavigateDocumentOnlineAction that = (NavigateDocumentOnlineAction) object;
            if (this.arguments.containsKey("requester") != that.arguments.containsKey("requester")) {
                return false;
            } else if (this.getRequester() != null ? !this.getRequester().equals(that.getRequester()) : that.getRequester() != null) {
                return false;
            } else if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            } else if (this.getOrderId() != that.getOrderId()) {
                return false;
            } else if (this.arguments.containsKey("fill") != that.arguments.containsKey("fill")) {
                return false;
            } else {
                return this.getFill() == that.getFill();
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (this.getRequester() != null ? this.getRequester().hashCode() : 0);
        // Folds a long into an int by xoring its high and low halves. For example, orderId
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (this.getOrderId() ^ this.getOrderId() >>> 32);
        result = 31 * result + (int) (this.getFill() ^ this.getFill() >>> 32);
        // The action id enters the hash but not equals. Objects that are equal share the class and
        // therefore the same constant id, so the hash stays consistent with equals.
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "NavigateDocumentOnline(actionId=" + R.id.navigateDocumentOnline + "){requester=" + this.getRequester() + ", orderId=" + this.getOrderId() + ", fill=" + this.getFill() + "}";
    }

}
