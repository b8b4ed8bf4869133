/*
 * Stores the passed resolver iterable as is and calls d on the given i_2 during construction.
 */
package sam;

import sam.a_2;

import xb.i_2;

public final class SamWithReceiverResolverHolder implements a_2 {
    public final Iterable<Object> resolvers;

    public SamWithReceiverResolverHolder(i_2 storageManager, Iterable<? extends Object> samWithReceiverResolvers) {
        this.resolvers = (Iterable<Object>) samWithReceiverResolvers;
        storageManager.d();
    }
}
