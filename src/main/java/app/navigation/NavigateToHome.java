/*
 * Navigation action to the home destination with one optional boolean, refresh. setRefresh stores
 * the value in the map, and getArguments always writes it to the Bundle, using false when it was
 * never set. equals and hashCode read it back through getRefresh.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.schedule.adapter.DefinitionsKt;
import com.app.microleasing.R;

import java.util.HashMap;

public final class NavigateToHome implements NavDirections {

    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("refresh")) {
            bundle.putBoolean("refresh", ((Boolean) this.arguments.get("refresh")).booleanValue());
        } else {
            // The default is written explicitly, so the destination always finds the refresh key.
            bundle.putBoolean("refresh", false);
        }
        return bundle;
    }

    @Override
    public String toString() {
        return DefinitionsKt.startBuilderWithId("NavigateToHome(actionId=", R.id.navigate_to_home, "){refresh=").append(getRefresh()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_home;
    }

    /**
     * Returns this so the call can be chained when the action is built.
     */
    public NavigateToHome setRefresh(boolean refresh) {
        this.arguments.put("refresh", refresh);
        return this;
    }

    public boolean getRefresh() {
        return this.arguments.containsKey("refresh") && ((Boolean) this.arguments.get("refresh")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToHome.class != obj.getClass()) {
            return false;
        }
        NavigateToHome navigateToHome = (NavigateToHome) obj;
        // An instance where refresh was never set does not equal one set to false: getRefresh is
        // false for both, but key presence differs.
        return this.arguments.containsKey("refresh") == navigateToHome.arguments.containsKey("refresh") && getRefresh() == navigateToHome.getRefresh();
    }

    @Override
    public int hashCode() {
        // Gives (1 + 31) * 31 + actionId = 992 + actionId when refresh is true, and 961 + actionId
        // when it is false.
        return (((getRefresh() ? 1 : 0) + 31) * 31) + getActionId();
    }
}
