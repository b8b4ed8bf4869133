/*
 * Resolves a relying-party endpoint for a tenant by reading a lookup cache under the cache's own
 * lock; with no cached entry it returns a fixed HTTPS endpoint.
 */
package app.crypto.keyset;

import collection.ArrayMap;

public final class RelyingPartyUrls {

    public static final ArrayMap lookupCache = new ArrayMap<>();

    public static String getRelyingPartyUrl(String tenantId) {
        ValueEntry serviceUrl;
        synchronized (lookupCache) {
            serviceUrl = (ValueEntry) lookupCache.getOrDefault(tenantId, null);
        }
        if (serviceUrl != null) {
            throw null;
        }
        return "https://".concat("www.googleapis.com/identitytoolkit/v3/relyingparty");
    }

    public static final ArrayMap keyCache = new ArrayMap<>();

}
