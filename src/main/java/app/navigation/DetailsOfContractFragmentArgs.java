/*
 * Reads the single required int argument "id" out of a navigation Bundle into a map. fromBundle is
 * the only code that fills that map. getId, equals and hashCode read it back.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class DetailsOfContractFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static DetailsOfContractFragmentArgs fromBundle(Bundle bundle) {
        DetailsOfContractFragmentArgs detailsOfContractFragmentArgs = new DetailsOfContractFragmentArgs();
        // The class loader is set before any value is read from the Bundle.
        bundle.setClassLoader(DetailsOfContractFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            detailsOfContractFragmentArgs.arguments.put("id", Integer.valueOf(bundle.getInt("id")));
            return detailsOfContractFragmentArgs;
        }
        // A missing key is an error because this argument has no default.
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public String toString() {
        return new StringBuilder("DetailsOfContractFragmentArgs{id=").append(getId()).append("}").toString();
    }

    public int getId() {
        // Unboxes the stored Integer. On an instance created with the implicit constructor instead
        // of fromBundle, the key is absent and unboxing null throws NullPointerException.
        return ((Integer) this.arguments.get("id")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DetailsOfContractFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DetailsOfContractFragmentArgs detailsOfContractFragmentArgs = (DetailsOfContractFragmentArgs) obj;
        return this.arguments.containsKey("id") == detailsOfContractFragmentArgs.arguments.containsKey("id") && getId() == detailsOfContractFragmentArgs.getId();
    }

    @Override
    public int hashCode() {
        // The id is added to 31, so id 5 gives 36. The action id is not part of this hash.
        return 31 + getId();
    }
}
