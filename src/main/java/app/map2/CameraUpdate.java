/*
 * Holds a non-null c6.b_2 update plus an int type; GoogleMap passes the value from getUpdate to
 * its delegate when moving or animating the camera.
 */
package app.map2;

import java.util.Objects;

public final class CameraUpdate {
    public final int type;
    public final c6.b_2 delegate;

    public CameraUpdate(c6.b_2 update, int type) {
        this.type = type;
        Objects.requireNonNull(update, "null reference");
        this.delegate = update;
    }

    public final c6.b_2 getUpdate() {
        return this.delegate;
    }
}
