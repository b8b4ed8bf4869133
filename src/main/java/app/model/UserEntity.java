/*
 * Holds a user record with value-based equals, hashCode and toString over seven fields: ids,
 * profile data, score, birthday, sign-up time and phone number. equals and hashCode walk the
 * fields in the same order, so equal instances hash alike. The no-argument constructor sets the
 * String fields to empty and leaves the Date and phone number null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class UserEntity {

    public final String objectID;
    public final String username;
    public final String profileImage;
    public final long score;
    public final String birthday;
    public final Date signUpTime;
    public final String phoneNumber;

    @Override
    public final String toString() {
        // Null fields print as the text "null" through string concatenation.
        return "UserEntity(objectID=" + this.objectID + ", username=" + this.username + ", profileImage=" + this.profileImage + ", score=" + this.score + ", birthday=" + this.birthday + ", signUpTime=" + this.signUpTime + ", phoneNumber=" + this.phoneNumber + ')';
    }

    @Override
    public final int hashCode() {
        // objectID is the only field hashed without a null guard. Every other nullable field adds
        // 0 when null.
        int result = this.objectID.hashCode();
        result = 31 * result + (this.username == null ? 0 : this.username.hashCode());
        result = 31 * result + (this.profileImage == null ? 0 : this.profileImage.hashCode());
        // Long.hashCode folds the 64-bit score into an int as (int)(score ^ (score >>> 32)). For
        // example, a score of 5 adds 5.
        result = 31 * result + Long.hashCode(this.score);
        result = 31 * result + (this.birthday == null ? 0 : this.birthday.hashCode());
        result = 31 * result + (this.signUpTime == null ? 0 : this.signUpTime.hashCode());
        result = 31 * result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserEntity)) {
            return false;
        } else {
            UserEntity that = (UserEntity) other;
            if (!Intrinsics.areEqual(this.objectID, that.objectID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, that.username)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profileImage, that.profileImage)) {
                return false;
            } else if (this.score != that.score) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthday, that.birthday)) {
                return false;
            } else if (!Intrinsics.areEqual(this.signUpTime, that.signUpTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.phoneNumber, that.phoneNumber);
            }
        }
    }

    public UserEntity() {
        this.objectID = "";
        this.username = "";
        this.profileImage = "";
        this.score = 0L;
        this.birthday = "";
        // signUpTime and phoneNumber start as null. This is why hashCode and equals must take null
        // for them.
        this.signUpTime = null;
        this.phoneNumber = null;
    }
}
