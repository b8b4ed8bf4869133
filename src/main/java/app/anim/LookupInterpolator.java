/*
 * Maps an animation fraction to an eased value by linear interpolation over evenly spaced table
 * samples; fractions at or beyond either end return exactly 0 or 1.
 */
package app.anim;

import android.view.animation.Interpolator;

import app.schedule.adapter.DefinitionsKt;

public abstract class LookupInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // With 5 values, f = 0.6 gives index 2 and a local fraction of (0.6 - 0.5) / 0.25 = 0.4;
        // the cap keeps min + 1 inside the array.
        int min = Math.min((int) (((float) (values.length - 1)) * f), values.length - 2);
        float step = this.step;
        float[] points = this.values;
        return DefinitionsKt.lerp(points[min + 1], points[min], (f - (((float) min) * step)) / step, points[min]);
    }
}
