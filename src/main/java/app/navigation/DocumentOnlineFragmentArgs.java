/*
 * Turns a navigation Bundle into three optional arguments, each with a default: requester falls
 * back to an empty string, and orderId and fill fall back to 0. fromBundle always writes all three
 * keys, so the getters and equals see all three on instances it builds. hashCode combines the
 * three values.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.schedule.adapter.DefinitionsKt;

import java.util.HashMap;

public final class DocumentOnlineFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static DocumentOnlineFragmentArgs fromBundle(Bundle bundle) {
        DocumentOnlineFragmentArgs documentOnlineFragmentArgs = new DocumentOnlineFragmentArgs();
        bundle.setClassLoader(DocumentOnlineFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("requester")) {
            // A key that is present but holds null is stored as null. The empty default is used
            // only when the key is absent.
            documentOnlineFragmentArgs.arguments.put("requester", bundle.getString("requester"));
        } else {
            documentOnlineFragmentArgs.arguments.put("requester", "");
        }
        if (bundle.containsKey("orderId")) {
            // The long is boxed because the map holds objects. getOrderId unboxes it again.
            documentOnlineFragmentArgs.arguments.put("orderId", Long.valueOf(bundle.getLong("orderId")));
        } else {
            documentOnlineFragmentArgs.arguments.put("orderId", 0L);
        }
        if (bundle.containsKey("fill")) {
            documentOnlineFragmentArgs.arguments.put("fill", Long.valueOf(bundle.getLong("fill")));
        } else {
            documentOnlineFragmentArgs.arguments.put("fill", 0L);
        }
        return documentOnlineFragmentArgs;
    }

    @Override
    public String toString() {
        return DefinitionsKt.startBuilder("DocumentOnlineFragmentArgs{requester=").append(getRequester()).append(", orderId=").append(getOrderId()).append(", fill=").append(getFill()).append("}").toString();
    }

    public String getRequester() {
        return (String) this.arguments.get("requester");
    }

    public long getOrderId() {
        // The containsKey fallback makes an instance built without fromBundle report 0 instead of
        // throwing on unboxing.
        return this.arguments.containsKey("orderId") ? ((Long) this.arguments.get("orderId")).longValue() : 0L;
    }

    public long getFill() {
        return this.arguments.containsKey("fill") ? ((Long) this.arguments.get("fill")).longValue() : 0L;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DocumentOnlineFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DocumentOnlineFragmentArgs documentOnlineFragmentArgs = (DocumentOnlineFragmentArgs) obj;
        if (this.arguments.containsKey("requester") != documentOnlineFragmentArgs.arguments.containsKey("requester")) {
            return false;
        }
        if (getRequester() == null ? documentOnlineFragmentArgs.getRequester() != null : !getRequester().equals(documentOnlineFragmentArgs.getRequester())) {
            return false;
        }
        // Four conditions joined by OR: presence of orderId, equal orderId values, and presence of
        // fill. Any one of them returning false ends the comparison early.
        if (this.arguments.containsKey("orderId") != documentOnlineFragmentArgs.arguments.containsKey("orderId") || getOrderId() != documentOnlineFragmentArgs.getOrderId() || this.arguments.containsKey("fill") != documentOnlineFragmentArgs.arguments.containsKey("fill")) {
            return false;
        }
        if (getFill() == documentOnlineFragmentArgs.getFill()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low 32 bits. For example, a null
        // requester, orderId 1 and fill 2 give ((0 + 31) * 31 + 1) * 31 + 2 = 29824.
        return (((((getRequester() != null ? getRequester().hashCode() : 0) + 31) * 31) + ((int) (getOrderId() ^ (getOrderId() >>> 32)))) * 31) + ((int) (getFill() ^ (getFill() >>> 32)));
    }
}
