/*
 * Carries the required cacheModel navigation argument for AgreementsFragment. fromBundle checks
 * the bundle and copies the value into the arguments map, and getCacheModel reads it back. equals,
 * hashCode and toString all work through getCacheModel.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import com.app.microleasing.ui.model.ConsentsCacheModel;

import java.io.Serializable;
import java.util.HashMap;

public final class AgreementsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Leaves arguments empty, so getCacheModel returns null until fromBundle fills the map.
   */
  public AgreementsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AgreementsFragmentArgs fromBundle(Bundle __bundle) {
    AgreementsFragmentArgs __result = new AgreementsFragmentArgs();
    // Set before reading so that the bundle uses this class's loader when it unparcels a
    // ConsentsCacheModel.
    __bundle.setClassLoader(AgreementsFragmentArgs.class.getClassLoader());
    if (__bundle.containsKey("cacheModel")) {
      // The check is on the class, not on the value, so it passes or fails the same way for every
      // bundle.
      if (Parcelable.class.isAssignableFrom(ConsentsCacheModel.class) || Serializable.class.isAssignableFrom(ConsentsCacheModel.class)) {
        ConsentsCacheModel cacheModel = (ConsentsCacheModel) __bundle.get("cacheModel");
        // A key that is present but maps to null is rejected like a missing one, with a different
        // message.
        if (cacheModel == null) {
          throw new IllegalArgumentException("Argument \"cacheModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cacheModel", cacheModel);
      } else {
        throw new UnsupportedOperationException(ConsentsCacheModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cacheModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ConsentsCacheModel getCacheModel() {
    return (ConsentsCacheModel) arguments.get("cacheModel");
  }

  @Override
  public boolean equals(Object __arguments) {
    if (this == __arguments) {
      return true;
    }
    if (__arguments == null || getClass() != __arguments.getClass()) {
      return false;
    }
    AgreementsFragmentArgs that = (AgreementsFragmentArgs) __arguments;
    // Whether the key is present counts on its own, before the values are compared.
    if (arguments.containsKey("cacheModel") != that.arguments.containsKey("cacheModel")) {
      return false;
    }
    if (getCacheModel() != null ? !getCacheModel().equals(that.getCacheModel()) : that.getCacheModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equals 31 plus the model's hash, or 31 when there is no model.
    result = 31 * result + (getCacheModel() != null ? getCacheModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AgreementsFragmentArgs{"
        + "cacheModel=" + getCacheModel()
        + "}";
  }
}
