/*
 * Holds a questionnaire record with value-based equals, hashCode and toString over all six fields.
 * equals and hashCode cover the same fields in the same order, so equal instances hash alike. All
 * fields are final and are set only by the no-argument constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireEntity {

    public final long id;
    public final long number;

    public final String createdAt;

    public final String description;
    public final long fill;
    public final long state;

    @Override
    public final int hashCode() {
        // Each step is 31 * result + fieldHash. For example, id 1 and number 2 give 31 * 1 + 2 =
        // 33 before createdAt is folded in.
        int result = Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.number);
        // createdAt is dereferenced without a null check, unlike description on the next line.
        result = 31 * result + this.createdAt.hashCode();
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        result = 31 * result + Long.hashCode(this.fill);
        result = 31 * result + Long.hashCode(this.state);
        return result;
    }

    @Override
    public final String toString() {
        return "QuestionnaireEntity(id=" + this.id + ", " +
                "number=" + this.number + ", " +
                "createdAt=" + this.createdAt + ", " +
                "description=" + this.description + ", " +
                "fill=" + this.fill + ", " +
                "state=" + this.state + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuestionnaireEntity)) {
            return false;
        } else {
            QuestionnaireEntity that = (QuestionnaireEntity) other;
            if (this.id != that.id) {
                return false;
            } else if (this.number != that.number) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (this.fill != that.fill) {
                return false;
            } else {
                return this.state == that.state;
            }
        }
    }

    /**
     * Every instance built here holds the same values. Any two are therefore equal and share one
     * hash code.
     */
    public QuestionnaireEntity() {
        this.id = 0L;
        this.number = 0L;
        this.createdAt = "";
        this.description = "";
        this.fill = 0L;
        this.state = 0L;
    }
}
