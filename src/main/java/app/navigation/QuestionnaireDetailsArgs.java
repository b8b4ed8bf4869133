/*
 * Navigation arguments for the questionnaire details screen, kept in one map keyed by argument
 * name. The sending side builds an instance with the constructor and the chained setters, and
 * getArguments writes it into a Bundle. The receiving side rebuilds it with fromBundle. Long
 * arguments that were never set read as 0 in both the getters and the Bundle, but equals still
 * tells a set 0 from an unset one.
 */
package app.navigation;

import android.os.Bundle;

import com.app.microleasing.R;

import androidx.navigation.NavArgs;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Arguments for the navigate_to_questionnaire_details action. The constructor sets only requester,
 * which may be null. The details screen reads the same arguments back through fromBundle.
 */
public final class QuestionnaireDetailsArgs implements NavDirections, NavArgs {
  /**
   * requester is present from construction on; each long key appears only once its setter has run.
   */
  public final HashMap arguments = new HashMap();

  public QuestionnaireDetailsArgs(String requester) {
    this.arguments.put("requester", requester);
  }

  /**
   * "requester" is required and non-null; each long argument absent from the bundle is 0L.
   */
  public static QuestionnaireDetailsArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(QuestionnaireDetailsArgs.class.getClassLoader());
    // getString yields null both for a missing key and for a value that is not a String, and both
    // cases are rejected below.
    String requester = bundle.getString("requester");
    if (requester == null) {
      throw new IllegalArgumentException("Required argument \"requester\" is missing or null.");
    }
    // fromBundle always runs all four setters, so its result holds every key even when the bundle
    // held none of the longs.
    return new QuestionnaireDetailsArgs(requester)
        .setOrderNumber(bundle.getLong("orderNumber", 0L))
        .setOrderId(bundle.getLong("orderId", 0L))
        .setFill(bundle.getLong("fill", 0L))
        .setState(bundle.getLong("state", 0L));
  }

  @SuppressWarnings("unchecked")
  public QuestionnaireDetailsArgs setOrderNumber(long orderNumber) {
    // Boxes the value to Long, which the getters unbox; calling a setter again replaces the
    // earlier value.
    this.arguments.put("orderNumber", orderNumber);
    return this;
  }

  @SuppressWarnings("unchecked")
  public QuestionnaireDetailsArgs setOrderId(long orderId) {
    this.arguments.put("orderId", orderId);
    return this;
  }

  @SuppressWarnings("unchecked")
  public QuestionnaireDetailsArgs setFill(long fill) {
    this.arguments.put("fill", fill);
    return this;
  }

  @SuppressWarnings("unchecked")
  public QuestionnaireDetailsArgs setState(long state) {
    this.arguments.put("state", state);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Always true for instances from the constructor, since it stores requester even when null.
    if (arguments.containsKey("requester")) {
      String requester = (String) arguments.get("requester");
      __result.putString("requester", requester);
    }
    if (arguments.containsKey("orderNumber")) {
      // The cast unboxes the stored Long; a value of any other type throws ClassCastException.
      long orderNumber = (long) arguments.get("orderNumber");
      __result.putLong("orderNumber", orderNumber);
    } else {
      __result.putLong("orderNumber", 0L);
    }
    if (arguments.containsKey("orderId")) {
      long orderId = (long) arguments.get("orderId");
      __result.putLong("orderId", orderId);
    } else {
      __result.putLong("orderId", 0L);
    }
    if (arguments.containsKey("fill")) {
      long fill = (long) arguments.get("fill");
      __result.putLong("fill", fill);
    } else {
      __result.putLong("fill", 0L);
    }
    if (arguments.containsKey("state")) {
      long state = (long) arguments.get("state");
      __result.putLong("state", state);
    } else {
      __result.putLong("state", 0L);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_questionnaire_details;
  }

  @SuppressWarnings("unchecked")
  public String getRequester() {
    return (String) arguments.get("requester");
  }

  @SuppressWarnings("unchecked")
  public long getOrderNumber() {
    return arguments.containsKey("orderNumber") ? (long) arguments.get("orderNumber") : 0L;
  }

  @SuppressWarnings("unchecked")
  public long getOrderId() {
    return arguments.containsKey("orderId") ? (long) arguments.get("orderId") : 0L;
  }

  @SuppressWarnings("unchecked")
  public long getFill() {
    return arguments.containsKey("fill") ? (long) arguments.get("fill") : 0L;
  }

  @SuppressWarnings("unchecked")
  public long getState() {
    return arguments.containsKey("state") ? (long) arguments.get("state") : 0L;
  }

  @Override
  public boolean equals(Object __arguments) {
    if (this == __arguments) {
      return true;
    }
    if (__arguments == null || getClass() != __arguments.getClass()) {
      return false;
    }
    QuestionnaireDetailsArgs that = (QuestionnaireDetailsArgs) __arguments;
    if (arguments.containsKey("requester") != that.arguments.containsKey("requester")) {
      return false;
    }
    if (getRequester() != null ? !getRequester().equals(that.getRequester()) : that.getRequester() != null) {
      return false;
    }
    // Key presence is compared before the value, so new QuestionnaireDetailsArgs("a") and new
    // QuestionnaireDetailsArgs("a").setFill(0) are unequal even though every getter returns the
    // same values.
    if (arguments.containsKey("orderNumber") != that.arguments.containsKey("orderNumber")) {
      return false;
    }
    if (getOrderNumber() != that.getOrderNumber()) {
      return false;
    }
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != that.getOrderId()) {
      return false;
    }
    if (arguments.containsKey("fill") != that.arguments.containsKey("fill")) {
      return false;
    }
    if (getFill() != that.getFill()) {
      return false;
    }
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    return getState() == that.getState();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Built from the getters, so the two instances in the equals example hash alike, while equal
    // objects still share a hash.
    result = 31 * result + (getRequester() != null ? getRequester().hashCode() : 0);
    // Folds a long into an int by XORing its high and low halves: 5 gives 5, and 1L << 32 gives 1.
    result = 31 * result + (int)(getOrderNumber() ^ (getOrderNumber() >>> 32));
    result = 31 * result + (int)(getOrderId() ^ (getOrderId() >>> 32));
    result = 31 * result + (int)(getFill() ^ (getFill() >>> 32));
    result = 31 * result + (int)(getState() ^ (getState() >>> 32));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "NavigateToQuestionnaireDetails(actionId=" + getActionId() + "){"
        + "requester=" + getRequester()
        + ", orderNumber=" + getOrderNumber()
        + ", orderId=" + getOrderId()
        + ", fill=" + getFill()
        + ", state=" + getState()
        + "}";
  }
}
