/*
 * Carries a LatLng array and an int position for the navigation action
 * R.id.action_contactsFragment_to_mapFragment. The constructor stores both values in the arguments
 * map under "coordinates" and "position". getArguments copies each present key into a Bundle for
 * the Navigation component, and the getters, equals, hashCode and toString all read back from that
 * same map.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.microleasing.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.HashMap;

public final class ContactsToMapDirections implements NavDirections {
    /**
     * Raw map keyed by argument name; the values are a LatLng[] and a boxed Integer, and each
     * reader casts them back to those types.
     */
    public final HashMap arguments = new HashMap();

    @Override
    /**
     * @return actionId
     */
    public int getActionId() {
        return R.id.action_contactsFragment_to_mapFragment;
    }

    @Override
    /**
     * @return bundle from arguments
     */
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("coordinates")) {
            LatLng[] coordinates = (LatLng[]) this.arguments.get("coordinates");
            __outBundle.putParcelableArray("coordinates", coordinates);
        }
        if (arguments.containsKey("position")) {
            int position = (Integer) arguments.get("position");
            __outBundle.putInt("position", position);
        }
        return __outBundle;
    }

    /**
     * @return coordinates
     */
    public LatLng[] getCoordinates() {
        return (LatLng[]) this.arguments.get("coordinates");
    }

    /**
     * @return position
     */
    public int getPosition() {
        // Unboxes without a null check; the constructor always stores an Integer here, so the key
        // is present for any instance built through it.
        return (Integer) this.arguments.get("position");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContactsToMapDirections that = (ContactsToMapDirections) object;
        if (this.arguments.containsKey("coordinates") != that.arguments.containsKey("coordinates")) {
            return false;
        }
        // Arrays.equals compares element by element, so two instances with distinct arrays holding
        // equal LatLng values count as equal.
        if (getCoordinates() != null ? !Arrays.equals(getCoordinates(), that.getCoordinates()) : that.getCoordinates() != null) {
            return false;
        }
        if (this.arguments.containsKey("position") != that.arguments.containsKey("position")) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + Arrays.hashCode(getCoordinates());
        result = 31 * result + getPosition();
        // With coordinates null and position 0, the steps above give 31 and then 961; this line
        // multiplies that by 31 and adds the action id.
        result = 31 * result + R.id.action_contactsFragment_to_mapFragment;
        return result;
    }

    @Override
    public String toString() {
        // Concatenating the array prints its default identity string, not the LatLng values.
        return "ActionContactsFragmentToMapFragment(actionId=" + R.id.action_contactsFragment_to_mapFragment + "){" +
                "coordinates=" + getCoordinates() +
                ", position=" + getPosition() +
                "}";
    }

    public ContactsToMapDirections(LatLng[] coordinates,
                                   int position) {
        this.arguments.put("coordinates", coordinates);
        this.arguments.put("position", position);
    }
}
