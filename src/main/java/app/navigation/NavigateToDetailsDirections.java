/*
 * Carries a String requester and four long values (orderNumber, orderId, fill, state) for the
 * navigation action R.id.navigate_to_details. Either constructor writes into the arguments map. A
 * long missing from the map reads as 0 in both places: getArguments writes a 0 into the Bundle,
 * and the getters return 0 through longArgument. equals, hashCode and toString read through the
 * same getters.
 */
package app.navigation;

import android.os.Bundle;

import com.app.microleasing.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class NavigateToDetailsDirections implements NavDirections {
    /**
     * Keys are argument names; the values are a String and boxed Longs, which each reader casts
     * back.
     */
    public final HashMap arguments = new HashMap();

    @Override
    /**
     * @return actionId
     */
    public int getActionId() {
        return R.id.navigate_to_details;
    }

    @Override
    /**
     * @return bundle from arguments
     */
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // requester is written whenever its key exists, even when its value is null.
        if (arguments.containsKey("requester")) {
            String requester = (String) this.arguments.get("requester");
            __outBundle.putString("requester", requester);
        }
        if (this.arguments.containsKey("orderNumber")) {
            long orderNumber = (Long) this.arguments.get("orderNumber");
            __outBundle.putLong("orderNumber", orderNumber);
        } else {
            // Filling in 0 here means the Bundle always holds all four longs: directions built
            // with only a requester produce orderNumber, orderId, fill and state all equal to 0.
            __outBundle.putLong("orderNumber", 0L);
        }
        if (this.arguments.containsKey("orderId")) {
            long orderId = (Long) this.arguments.get("orderId");
            __outBundle.putLong("orderId", orderId);
        } else {
            __outBundle.putLong("orderId", 0L);
        }
        if (this.arguments.containsKey("fill")) {
            long fill = (Long) this.arguments.get("fill");
            __outBundle.putLong("fill", fill);
        } else {
            __outBundle.putLong("fill", 0L);
        }
        if (this.arguments.containsKey("state")) {
            long state = (Long) this.arguments.get("state");
            __outBundle.putLong("state", state);
        } else {
            __outBundle.putLong("state", 0L);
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
     * @return orderNumber
     */
    public long getOrderNumber() {
        return longArgument("orderNumber");
    }

    /**
     * @return orderId
     */
    public long getOrderId() {
        return longArgument("orderId");
    }

    /**
     * @return fill
     */
    public long getFill() {
        return longArgument("fill");
    }

    /**
     * @return state
     */
    public long getState() {
        return longArgument("state");
    }

    private long longArgument(String key) {
        Object value = this.arguments.get(key);
        // Uses the same 0 default as getArguments, so the getters and the Bundle agree when a key
        // is missing.
        return value != null ? (Long) value : 0L;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToDetailsDirections that = (NavigateToDetailsDirections) object;
        if (this.arguments.containsKey("requester") != that.arguments.containsKey("requester")) {
            return false;
        }
        if (getRequester() != null ? !getRequester().equals(that.getRequester()) : that.getRequester() != null) {
            return false;
        }
        // Key presence is compared before the values, so new NavigateToDetailsDirections("a") and
        // new NavigateToDetailsDirections("a", 0, 0, 0, 0) are not equal, even though every getter
        // returns the same value for both.
        if (this.arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
            return false;
        }
        if (getOrderNumber() != that.getOrderNumber()) {
            return false;
        }
        if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != that.getOrderId()) {
            return false;
        }
        if (this.arguments.containsKey("fill") != that.arguments.containsKey("fill")) {
            return false;
        }
        if (getFill() != that.getFill()) {
            return false;
        }
        if (this.arguments.containsKey("state") != that.arguments.containsKey("state")) {
            return false;
        }
        if (getState() != that.getState()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRequester() != null ? getRequester().hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves; for orderNumber
        // 4294967296 (1L << 32) that gives 1.
        result = 31 * result + (int) (getOrderNumber() ^ (getOrderNumber() >>> 32));
        result = 31 * result + (int) (getOrderId() ^ (getOrderId() >>> 32));
        result = 31 * result + (int) (getFill() ^ (getFill() >>> 32));
        result = 31 * result + (int) (getState() ^ (getState() >>> 32));
        // The action id is a constant, so it shifts every hash of this class by the same amount.
        result = 31 * result + R.id.navigate_to_details;
        return result;
    }

    @Override
    public String toString() {
        return "NavigateToDetails(actionId=" + R.id.navigate_to_details + "){" +
                "requester=" + getRequester() +
                ", orderNumber=" + getOrderNumber() +
                ", orderId=" + getOrderId() +
                ", fill=" + getFill() +
                ", state=" + getState() +
                "}";
    }

    public NavigateToDetailsDirections(String requester) {
        this.arguments.put("requester", requester);
    }

    /**
     * Delegates to the one-argument constructor first, so requester is stored the same way in
     * both. The four longs are autoboxed to Long, which matches the casts in getArguments.
     */
    public NavigateToDetailsDirections(String requester, long orderNumber, long orderId, long fill, long state) {
        this(requester);
        this.arguments.put("orderNumber", orderNumber);
        this.arguments.put("orderId", orderId);
        this.arguments.put("fill", fill);
        this.arguments.put("state", state);
    }
}
