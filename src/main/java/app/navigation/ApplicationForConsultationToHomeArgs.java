/*
 * Describes the navigation action from the consultation request screen to home, carrying one
 * boolean, refresh. The map starts empty and can be filled only through the public field, so
 * refresh reads as false by default in both getArguments and getRefresh.
 */
package app.navigation;

import android.os.Bundle;

import com.app.microleasing.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ApplicationForConsultationToHomeArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ApplicationForConsultationToHomeArgs() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("refresh")) {
      // Unboxes the stored value; anything other than a Boolean throws ClassCastException here.
      boolean refresh = (boolean) arguments.get("refresh");
      __result.putBoolean("refresh", refresh);
    } else {
      // The bundle always carries refresh, and it is false when refresh was never set.
      __result.putBoolean("refresh", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_applicationForConsultationFragment_to_homeFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean getRefresh() {
    Object refresh = arguments.get("refresh");
    return refresh != null && (boolean) refresh;
  }

  @Override
  public boolean equals(Object __arguments) {
    if (this == __arguments) {
      return true;
    }
    if (__arguments == null || getClass() != __arguments.getClass()) {
      return false;
    }
    ApplicationForConsultationToHomeArgs that = (ApplicationForConsultationToHomeArgs) __arguments;
    // An unset refresh and one set to false both read as false, yet they differ here on key
    // presence.
    if (arguments.containsKey("refresh") != that.arguments.containsKey("refresh")) {
      return false;
    }
    return getRefresh() == that.getRefresh();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRefresh() ? 1 : 0);
    // With refresh false the result is 31 * 31 plus the action id, that is, 961 plus the id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionApplicationForConsultationFragmentToHomeFragment(actionId=" + getActionId() + "){"
        + "refresh=" + getRefresh()
        + "}";
  }
}
