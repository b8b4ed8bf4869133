/*
 * Navigation arguments for the map screen, holding a LatLng array under coordinates and an int
 * under position in one map. fromBundle fills it from a Bundle and insists that both are present
 * and the array is non-null, throwing IllegalArgumentException otherwise. The getters read the map
 * back, and equals, hashCode and toString build on those getters.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.HashMap;

public final class MapFragmentArgs
  implements NavArgs
{
  public final HashMap values;
  
  public MapFragmentArgs()
  {
    values = new HashMap();
  }
  
  public static MapFragmentArgs fromBundle(Bundle paramBundle)
  {
    MapFragmentArgs localMapFragmentArgs = new MapFragmentArgs();
    // Sets the class loader first so the LatLng parcelables in the bundle can be unmarshalled.
    paramBundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
    if (paramBundle.containsKey("coordinates"))
    {
      Parcelable[] arrayOfParcelable = paramBundle.getParcelableArray("coordinates");
      LatLng[] arrayOfLatLng;
      if (arrayOfParcelable != null)
      {
        arrayOfLatLng = new LatLng[arrayOfParcelable.length];
        // Copies into a LatLng array because the bundle returns a Parcelable array; an element
        // that is not a LatLng makes arraycopy throw ArrayStoreException.
        System.arraycopy(arrayOfParcelable, 0, arrayOfLatLng, 0, arrayOfParcelable.length);
      } else {
        arrayOfLatLng = null;
      }
      if (arrayOfLatLng != null)
      {
        localMapFragmentArgs.values.put("coordinates", arrayOfLatLng);
        if (paramBundle.containsKey("position"))
        {
          int i = paramBundle.getInt("position");
          localMapFragmentArgs.values.put("position", Integer.valueOf(i));
          return localMapFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Argument \"coordinates\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"coordinates\" is missing and does not have an android:defaultValue");
  }
  
  public final LatLng[] getCoordinates()
  {
    return (LatLng[])values.get("coordinates");
  }
  
  public final int getPosition()
  {
    return ((Number)values.get("position")).intValue();
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null)
    {
      if (getClass() != paramObject.getClass()) {
        return false;
      }
      MapFragmentArgs localMapFragmentArgs = (MapFragmentArgs)paramObject;
      // Key presence is compared before values, so a stored null array and an absent key are
      // treated as different.
      if (values.containsKey("coordinates") != localMapFragmentArgs.values.containsKey("coordinates")) {
        return false;
      }
      if (getCoordinates() != null)
      {
        // Arrays.equals compares the points element by element, so two separately built arrays
        // with the same coordinates are equal.
        if (!Arrays.equals(getCoordinates(), localMapFragmentArgs.getCoordinates())) {
          return false;
        }
      }
      else if (localMapFragmentArgs.getCoordinates() != null)
      {
        return false;
      }
      if (values.containsKey("position") != localMapFragmentArgs.values.containsKey("position")) {
        return false;
      }
      if (getPosition() != localMapFragmentArgs.getPosition()) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // A null array hashes to 0, so no coordinates with position 3 give (31 + 0) * 31 + 3 = 964.
    return (31 + Arrays.hashCode(getCoordinates())) * 31 + getPosition();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("MapFragmentArgs{coordinates=");
    // Appending the array prints its type and identity hash, not the points themselves.
    localStringBuilder.append(getCoordinates());
    localStringBuilder.append(", position=");
    localStringBuilder.append(getPosition());
    localStringBuilder.append("}");
    return localStringBuilder.toString();
  }
}
