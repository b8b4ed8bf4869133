/*
 * Reads the arguments handed to the home screen from a Bundle and keeps one boolean, refresh.
 * fromBundle puts refresh into the map in both branches, using false when the Bundle lacks it, so
 * its result always has the key. An instance made with the constructor has an empty map.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class HomeFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public HomeFragmentArgs() {
    }

    public static HomeFragmentArgs fromBundle(Bundle bundle) {
        HomeFragmentArgs homeFragmentArgs = new HomeFragmentArgs();
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("refresh")) {
            homeFragmentArgs.arguments.put("refresh", Boolean.valueOf(bundle.getBoolean("refresh")));
        } else {
            homeFragmentArgs.arguments.put("refresh", false);
        }
        return homeFragmentArgs;
    }

    public final boolean getRefresh() {
        // The presence check comes first, so an empty map yields false instead of unboxing null.
        return this.arguments.containsKey("refresh") && ((Boolean) this.arguments.get("refresh")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HomeFragmentArgs.class != obj.getClass()) {
            return false;
        }
        HomeFragmentArgs homeFragmentArgs = (HomeFragmentArgs) obj;
        return this.arguments.containsKey("refresh") == homeFragmentArgs.arguments.containsKey("refresh") && getRefresh() == homeFragmentArgs.getRefresh();
    }

    @Override
    public final int hashCode() {
        // Gives 32 for true and 31 for false, with no action id. An empty instance and one holding
        // false hash alike but are not equal, since equals also compares key presence.
        return (getRefresh() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "HomeFragmentArgs{refresh=" + getRefresh() + "}";
    }
}
