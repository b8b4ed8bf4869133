/*
 * Holds what a unit of work requires of the device: a network type, four boolean requirements,
 * content URI triggers and two trigger delays. The no-argument and Builder constructors start with
 * no requirements: NOT_REQUIRED network, all flags false and delays at -1. The copy constructor
 * copies the flags and network type and reuses the source's trigger object. equals and hashCode
 * read the same fields, so equal objects hash alike.
 */
package app.work;

import androidx.work.NetworkType;

import java.util.HashSet;

public final class Constraints {
    /**
     * Built once from an empty Builder, so it has no requirements and the builder's empty trigger
     * set.
     */
    public static final Constraints DEFAULT_CONSTRAINTS;
    public NetworkType requiredNetworkType;
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    /**
     * -1 is the default for both delays, set by the field initializers and again by the Builder
     * constructor.
     */
    public long contentTriggerUpdateDelayMillis = -1;
    public long contentTriggerMaxDelayMillis = -1;

    public static final class Builder {
        public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    }

    static {
        Builder builder = new Builder();
        DEFAULT_CONSTRAINTS = new Constraints(builder);
    }

    public Constraints() {
        this.requiresBatteryNotLow = false;
        this.requiresCharging = false;
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.requiresDeviceIdle = false;
        this.requiresStorageNotLow = false;
    }

    /**
     * True once at least one trigger is present; an empty trigger set counts as no content
     * trigger.
     */
    public final boolean hasContentUriTriggers() {
        return this.contentUriTriggers.size() > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, then compares every flag, both delays and the network type
        // before the trigger sets.
        if (obj != null && Constraints.class == obj.getClass()) {
            Constraints constraints = (Constraints) obj;
            if (this.requiresBatteryNotLow != constraints.requiresBatteryNotLow || this.requiresCharging != constraints.requiresCharging || this.requiresDeviceIdle != constraints.requiresDeviceIdle || this.requiresStorageNotLow != constraints.requiresStorageNotLow || this.contentTriggerUpdateDelayMillis != constraints.contentTriggerUpdateDelayMillis || this.contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis || this.requiredNetworkType != constraints.requiredNetworkType) {
                return false;
            }
            return this.contentUriTriggers.equals(constraints.contentUriTriggers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order with multiplier 31, the same fields equals checks.
        int hash = ((((this.requiredNetworkType.hashCode() * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31 + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long j = this.contentTriggerUpdateDelayMillis;
        long j2 = this.contentTriggerMaxDelayMillis;
        // Each long is folded to an int by XOR of its high and low halves; for the default -1, -1
        // ^ (-1 >>> 32) is 0xFFFFFFFF00000000, whose int cast is 0.
        return this.contentUriTriggers.hashCode() + ((hash + (int) (j ^ (j >>> 32))) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31;
    }

    public Constraints(Builder other) {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.contentTriggerUpdateDelayMillis = -1;
        this.contentTriggerMaxDelayMillis = -1;
        new HashSet<>();
        this.requiresBatteryNotLow = false;
        this.requiresCharging = false;
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.requiresDeviceIdle = false;
        this.requiresStorageNotLow = false;
        // Takes the builder's trigger object itself, so later changes to the builder's triggers
        // also show in this instance.
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
    }

    public Constraints(Constraints other) {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.contentTriggerUpdateDelayMillis = -1;
        this.contentTriggerMaxDelayMillis = -1;
        this.contentUriTriggers = new ContentUriTriggers();
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresCharging = other.requiresCharging;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        // The source's trigger object is shared, and both delay fields stay at -1 instead of being
        // copied from other.
        this.contentUriTriggers = other.contentUriTriggers;
    }
}
