/*
 * Gives each thread its own Mac, created lazily on that thread's first get and initialized with
 * the shared key spec's algorithm and key; setup failures become IllegalStateException.
 */
package app.crypto.keyset;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final MacKeySpec keySpec;
    public MacThreadLocal(MacKeySpec keySpec) {
        super();
        this.keySpec = keySpec;
    }
    
    @Override
    public final Object initialValue() {
        try {
            Mac mac = (Mac) MacFactory.MAC.getInstance(keySpec.algorithm);
            mac.init(keySpec.key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
