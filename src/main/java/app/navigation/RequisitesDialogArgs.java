/*
 * Navigation arguments for the requisites dialog: a requester string and a
 * QuestionnaireRequisitesInfo, both stored by the constructor. a() writes them into a Bundle and
 * b() returns the navigate_to_requisites_dialog id. equals, hashCode and toString read through the
 * getters.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.microleasing.R;
import com.app.microleasing.ui.model.QuestionnaireRequisitesInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class RequisitesDialogArgs implements x0.n {
  public final HashMap arguments = new HashMap();

  /**
   * Both keys are stored even when their values are null.
   */
  public RequisitesDialogArgs(String requester, QuestionnaireRequisitesInfo info) {
    this.arguments.put("requester", requester);
    this.arguments.put("info", info);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle a() {
    Bundle __result = new Bundle();
    // Always true for instances from the constructor; the check matters only if the public map is
    // changed directly.
    if (arguments.containsKey("requester")) {
      String requester = (String) arguments.get("requester");
      __result.putString("requester", requester);
    }
    if (arguments.containsKey("info")) {
      QuestionnaireRequisitesInfo info = (QuestionnaireRequisitesInfo) arguments.get("info");
      // A null info is stored as null through putParcelable. A non-null info goes in as Parcelable
      // if its class implements that interface, and otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(QuestionnaireRequisitesInfo.class) || info == null) {
        __result.putParcelable("info", (Parcelable) Parcelable.class.cast(info));
      } else if (Serializable.class.isAssignableFrom(QuestionnaireRequisitesInfo.class)) {
        __result.putSerializable("info", (Serializable) Serializable.class.cast(info));
      } else {
        // Reached only for a non-null info whose class implements neither interface.
        throw new UnsupportedOperationException(QuestionnaireRequisitesInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int b() {
    return R.id.navigate_to_requisites_dialog;
  }

  @SuppressWarnings("unchecked")
  public String getRequester() {
    return (String) arguments.get("requester");
  }

  @SuppressWarnings("unchecked")
  public QuestionnaireRequisitesInfo getInfo() {
    return (QuestionnaireRequisitesInfo) arguments.get("info");
  }

  @Override
  public boolean equals(Object __arguments) {
    if (this == __arguments) {
      return true;
    }
    if (__arguments == null || getClass() != __arguments.getClass()) {
      return false;
    }
    RequisitesDialogArgs that = (RequisitesDialogArgs) __arguments;
    if (arguments.containsKey("requester") != that.arguments.containsKey("requester")) {
      return false;
    }
    if (getRequester() != null ? !getRequester().equals(that.getRequester()) : that.getRequester() != null) {
      return false;
    }
    // Presence and value are checked for each key, in the same order that hashCode folds them.
    if (arguments.containsKey("info") != that.arguments.containsKey("info")) {
      return false;
    }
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
    // The hash folds requester, then info, then a fixed constant; with both null it is 29791 plus
    // that constant.
    result = 31 * result + 2131362346;
    return result;
  }

  @Override
  public String toString() {
    return "NavigateToRequisitesDialog(actionId=" + b() + "){"
        + "requester=" + getRequester()
        + ", info=" + getInfo()
        + "}";
  }
}
