/*
 * Keeps a set of content URI triggers, each a Uri plus a flag saying whether descendant URIs also
 * fire. Because Trigger compares by value, adding an equal Uri and flag twice leaves one entry.
 * Equality and hash of the whole object follow the set, which Constraints relies on in its own
 * equals and hashCode.
 */
package app.work;

import android.net.Uri;

import java.util.HashSet;

public final class ContentUriTriggers {
    public final HashSet<Trigger> triggers = new HashSet<>();

    public static final class Trigger {
        public final boolean isTriggeredForDescendants;

        public final Uri uri;

        public Trigger(Uri uri, boolean triggeredForDescendants) {
            this.uri = uri;
            this.isTriggeredForDescendants = triggeredForDescendants;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && Trigger.class == obj.getClass()) {
                Trigger trigger = (Trigger) obj;
                // Needs a non-null uri: a null one throws NullPointerException here and in
                // hashCode.
                return this.isTriggeredForDescendants == trigger.isTriggeredForDescendants && this.uri.equals(trigger.uri);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses the same two fields as equals; the flag adds 1 when true, so the same Uri with
            // and without descendants usually hashes differently.
            return (this.uri.hashCode() * 31) + (this.isTriggeredForDescendants ? 1 : 0);
        }
    }

    public final int size() {
        return this.triggers.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ContentUriTriggers.class == obj.getClass()) {
            // Two trigger holders are equal when their sets hold equal triggers, in any order.
            return this.triggers.equals(((ContentUriTriggers) obj).triggers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.triggers.hashCode();
    }
}
