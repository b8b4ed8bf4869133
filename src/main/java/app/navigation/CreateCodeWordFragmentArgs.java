/*
 * Rebuilds a destination's arguments from a Bundle. fromBundle reads a String "requester" and a
 * SecretWordEvent "event", rejects either one when it is missing or null, and stores both in the
 * arguments map. The getters, equals, hashCode and toString then read from that map, so on an
 * instance made with the implicit no-argument constructor both getters return null.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import android.os.Parcelable;

import com.app.microleasing.ui.model.SecretWordEvent;

import java.io.Serializable;
import java.util.HashMap;

public final class CreateCodeWordFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle in the shown code; it holds a String and a SecretWordEvent under
     * their argument names.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static CreateCodeWordFragmentArgs fromBundle(Bundle bundle) {
        CreateCodeWordFragmentArgs __result = new CreateCodeWordFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal the app's own SecretWordEvent class
        // when "event" is read below.
        bundle.setClassLoader(CreateCodeWordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("requester")) {
            String requester;
            requester = bundle.getString("requester");
            // A key that is present but maps to null is rejected just like a missing key, only
            // with a different message.
            if (requester == null) {
                throw new IllegalArgumentException("Argument \"requester\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("requester", requester);
        } else {
            throw new IllegalArgumentException("Required argument \"requester\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("event")) {
            SecretWordEvent event;
            // Checks the declared class, not the stored value, so the outcome is the same on every
            // call. If SecretWordEvent is neither Parcelable nor Serializable, the method throws
            // before reading "event".
            if (Parcelable.class.isAssignableFrom(SecretWordEvent.class) || Serializable.class.isAssignableFrom(SecretWordEvent.class)) {
                // The cast throws ClassCastException if a value of another type was stored under
                // "event".
                event = (SecretWordEvent) bundle.get("event");
            } else {
                throw new UnsupportedOperationException(SecretWordEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (event == null) {
                throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("event", event);
        } else {
            throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getRequester() {
        return (String) this.arguments.get("requester");
    }

    public SecretWordEvent getEvent() {
        return (SecretWordEvent) this.arguments.get("event");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateCodeWordFragmentArgs that = (CreateCodeWordFragmentArgs) object;
        if (this.arguments.containsKey("requester") != that.arguments.containsKey("requester")) {
            return false;
        }
        if (getRequester() != null ? !getRequester().equals(that.getRequester()) : that.getRequester() != null) {
            return false;
        }
        if (this.arguments.containsKey("event") != that.arguments.containsKey("event")) {
            return false;
        }
        if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Unlike the directions classes, no action id is mixed in. With both values null the
        // result is 31*(31*1+0)+0 = 961.
        result = 31 * result + (getRequester() != null ? getRequester().hashCode() : 0);
        result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CreateCodeWordFragmentArgs{" +
                "requester=" + getRequester() +
                ", event=" + getEvent() +
                "}";
    }
}
