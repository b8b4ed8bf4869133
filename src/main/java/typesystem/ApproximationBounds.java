/*
 * Immutable pair of lower and upper values of type T, with equality and hashing based on both
 * fields and a readable toString.
 */
package typesystem;

import app.schedule.adapter.DefinitionsKt;

import app.kotlin.internal.v;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    @Override
    public final String toString() {
        return DefinitionsKt.startBuilder("ApproximationBounds(lower=").append(this.lower).append(", upper=").append(this.upper).append(')').toString();
    }

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once. Otherwise obj must be an ApproximationBounds,
        // and v.h must hold for its lower and for its upper against this one's.
        if (this != obj) {
            if (!(obj instanceof ApproximationBounds)) {
                return false;
            }
            ApproximationBounds approximationBounds = (ApproximationBounds) obj;
            if (!v.h(this.lower, approximationBounds.lower)) {
                return false;
            }
            if (!v.h(this.upper, approximationBounds.upper)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T lower = this.lower;
        int i = 0;
        // A null field hashes as 0, and the result is lower*31 + upper, so a lower hash of 2 and
        // an upper hash of 5 give 67.
        int hashCode = (lower == null ? 0 : lower.hashCode()) * 31;
        T upper = this.upper;
        if (upper != null) {
            i = upper.hashCode();
        }
        return hashCode + i;
    }
}
