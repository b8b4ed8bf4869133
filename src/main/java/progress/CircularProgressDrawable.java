/*
 * Draws an animated progress arc, optionally tipped by a triangle arrow, centered in the
 * drawable's bounds. All drawing state lives in one Ring: start() and stop() set its base trims
 * and rotation, updateRing and updateRingColor turn a 0 to 1 progress value into its current
 * trims, rotation and color, and draw() renders those current values. Trims and rotations are
 * stored as fractions of a full turn and become degrees only in draw(). The animator built in the
 * constructor repeats 0 to 1 indefinitely, and start() picks its duration by whether an arc is
 * already showing.
 */
package progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import anim.MaterialInterpolator;
import mathutil.Interpolation;

import java.util.Objects;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    /**
     * Shapes how the arc length changes across each half of updateRing's normal phase.
     */
    public static final MaterialInterpolator MATERIAL_INTERPOLATOR = new MaterialInterpolator();

    /**
     * Keeps the animator value proportional to elapsed time, so each half of updateRing takes a
     * fixed share of the duration.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public Resources resources;
    /**
     * Whole-drawable rotation in degrees, applied around the bounds' center at the start of
     * draw(); updateRing sets it and stop() zeroes it.
     */
    public float rotation;
    public ValueAnimator animator;
    /**
     * When true, updateRing runs the phase that shrinks an existing arc instead of the normal grow
     * and shrink cycle; start() sets it when the arc has nonzero length.
     */
    public boolean restarting;
    /**
     * Added to progress before scaling to degrees in updateRing, offsetting the whole-drawable
     * rotation.
     */
    public float groupRotation;
    /**
     * Default palette with a single entry; since updateRingColor wraps the next index modulo the
     * length, the blend with one entry stays on that same color.
     */
    public static final int[] COLORS = new int[]{ -16777216 };
    /**
     * Sole holder of paints and geometry; the methods of this class read and write its fields
     * rather than keeping their own copies.
     */
    public final Ring ring;

    public CircularProgressDrawable(Context context) {
        // A null context fails fast with NullPointerException; the resources are kept for the
        // density lookup in setStrokeDimensions.
        this.resources = ((Context) Objects.requireNonNull(context)).getResources();
        this.ring = new Ring();
        // The palette must be in place before setColorIndex, which reads colors[0].
        this.ring.colors = COLORS;
        this.ring.setColorIndex(0);
        // Raw pixel width here; setStrokeDimensions later replaces it with a density-scaled value.
        this.ring.strokeWidth = 2.5F;
        this.ring.paint.setStrokeWidth(2.5F);
        invalidateSelf();
        final Ring ring = this.ring;
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(new RingUpdateListener(this, ring));
        // With RESTART the value jumps back to 0 after reaching 1, so each cycle starts again from
        // zero progress.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(LINEAR_INTERPOLATOR);
        animator.addListener(new RingAnimatorListener(this, ring));
        this.animator = animator;
    }

    /**
     * progress is a 0 to 1 fraction of one animator cycle; actualProgress forces the normal branch
     * to run even at exactly 1.0.
     */
    public final void updateRing(float progress, Ring ring, boolean actualProgress) {
        if (this.restarting) {
            // Only the restart phase advances the color here; the normal phase leaves currentColor
            // untouched.
            updateRingColor(progress, ring);
            // Next whole step of 0.8 above the base rotation: rotationBase 1.0 gives floor(1.25) +
            // 1 = 2.0.
            float floor = (float) (Math.floor(ring.rotationBase / 0.8F) + 1.0);
            float startTrim = ring.startTrim;
            float endTrim = ring.endTrim;
            // The start slides from startTrim toward endTrim - 0.01 while the end stays fixed,
            // shrinking the arc to a 0.01-turn sliver; startTrim 0.2, endTrim 0.6 and progress 0.5
            // give 0.2 + 0.39 * 0.5 = 0.395.
            ring.startTrimCurrent = (endTrim - 0.01F - startTrim) * progress + startTrim;
            ring.endTrimCurrent = endTrim;
            float rotationBase = ring.rotationBase;
            // Rotation comes from Interpolation.lerp applied to the step value above and
            // rotationBase at this progress.
            ring.rotationCurrent = Interpolation.lerp(floor, rotationBase, progress, rotationBase);
            // Returning here keeps the restart phase from also running the normal grow and shrink
            // math below.
            return;
        }
        // At exactly 1.0 the normal phase is skipped unless actualProgress is set, leaving the
        // previous frame's values in place.
        if (progress != 1.0F || actualProgress) {
            float rotationBase = ring.rotationBase;
            float startTrim;
            float endTrim;
            // First half: the start stays put while the end pulls ahead; second half: the end is
            // pinned and the start catches up. Each half is remapped to 0 to 1, so progress 0.25
            // and 0.75 both become 0.5.
            if (progress < 0.5F) {
                float interpolation = progress / 0.5F;
                startTrim = ring.startTrim;
                // Arc length in turns is 0.01 plus 0.79 times the interpolated value.
                endTrim = startTrim + ((MATERIAL_INTERPOLATOR.getInterpolation(interpolation) * 0.79F) + 0.01F);
            } else {
                float interpolation2 = (progress - 0.5F) / 0.5F;
                // The end stays pinned 0.79 turn past the base start for the whole second half.
                endTrim = ring.startTrim + 0.79F;
                startTrim = endTrim - (((1.0F - MATERIAL_INTERPOLATOR.getInterpolation(interpolation2)) * 0.79F) + 0.01F);
            }
            // Whole-drawable spin in degrees: progress 0.5 with groupRotation 0 gives 108, and one
            // full cycle adds 216.
            float rotation = (progress + this.groupRotation) * 216.0F;
            // The base rotation advances by about 0.21 turn over a cycle, so at progress 0.5 it is
            // rotationBase + 0.105.
            float rotationCurrent = (progress * 0.20999998F) + rotationBase;
            ring.startTrimCurrent = startTrim;
            ring.endTrimCurrent = endTrim;
            ring.rotationCurrent = rotationCurrent;

            this.rotation = rotation;
        }
    }

    /**
     * A size of 0 selects the larger preset and any other value the smaller one; the values are in
     * density-independent units and are scaled in setStrokeDimensions.
     */
    public final void setSizeParameters(int circularProgressDrawableSize) {
        float centerRadius;
        float strokeWidth;
        float arrowWidth;
        float arrowHeight;
        if (circularProgressDrawableSize == 0) {
            centerRadius = 11.0F;
            strokeWidth = 3.0F;
            arrowWidth = 12.0F;
            arrowHeight = 6.0F;
        } else {
            centerRadius = 7.5F;
            strokeWidth = 2.5F;
            arrowWidth = 10.0F;
            arrowHeight = 5.0F;
        }
        setStrokeDimensions(centerRadius, strokeWidth, arrowWidth, arrowHeight);
        invalidateSelf();
    }

    /**
     * Converts the dp inputs to pixels with the display density and writes them onto the ring,
     * e.g. at density 2.0 a 3.0 stroke becomes 6 px and a 12.0 arrow width 24 px. centerRadius is
     * stored in arrowScale, which draw() uses as the arc's center radius, and the arrow sizes are
     * truncated to ints.
     */
    public final void setStrokeDimensions(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        final Ring ring = this.ring;
        final float density = this.resources.getDisplayMetrics().density;

        ring.strokeWidth = strokeWidth * density;
        // The paint must be updated as well, because draw() strokes with the paint while reading
        // strokeWidth only for geometry.
        ring.paint.setStrokeWidth(ring.strokeWidth);
        ring.arrowScale = centerRadius * density;
        // Also snaps the displayed color back to the first palette entry.
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (arrowWidth * density);
        ring.arrowHeight = (int) (arrowHeight * density);
    }

    /**
     * Before 0.75 the ring shows its current palette color; from 0.75 to 1.0 it blends channel by
     * channel toward the next palette entry.
     */
    public final void updateRingColor(float interpolatedTime, Ring ring) {
        int color;
        if (interpolatedTime > 0.75f) {
            // Blend each ARGB channel towards the next color during the last quarter
            float fraction = (interpolatedTime - 0.75f) / 0.25f;
            int[] colors = ring.colors;
            int colorIndex = ring.colorIndex;
            int startColor = colors[colorIndex];
            // The index wraps to the start of the palette, so the last color blends into the
            // first.
            int endColor = colors[(colorIndex + 1) % colors.length];
            int startA = startColor >> 24 & 0xff;
            int startR = startColor >> 16 & 0xff;
            int startG = startColor >> 8 & 0xff;
            int startB = startColor & 0xff;
            // Each channel moves linearly: at interpolatedTime 0.875 the fraction is 0.5, so a
            // channel going from 0 to 200 becomes 100; the int cast truncates toward zero.
            color = (startA + (int) (((endColor >> 24 & 0xff) - startA) * fraction)) << 24
                    | (startR + (int) (((endColor >> 16 & 0xff) - startR) * fraction)) << 16
                    | (startG + (int) (((endColor >> 8 & 0xff) - startG) * fraction)) << 8
                    | (startB + (int) (fraction * ((endColor & 0xff) - startB)));
        } else {
            color = ring.colors[ring.colorIndex];
        }
        // draw() reads this color for both the arc and the arrow paints.
        ring.currentColor = color;
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        // Cancel first, then take the current trims and rotation as the new base, so motion
        // continues from what is on screen.
        this.animator.cancel();
        Ring ring = this.ring;
        ring.startTrim = ring.startTrimCurrent;
        ring.endTrim = ring.endTrimCurrent;
        ring.rotationBase = ring.rotationCurrent;
        // A visible arc (unequal trims) triggers the 666 ms restart phase that shrinks it first;
        // otherwise everything resets to zero and the normal cycle runs at 1332 ms.
        if (this.ring.endTrim != this.ring.startTrim) {
            this.restarting = true;
            this.animator.setDuration(666);
        } else {
            ring.setColorIndex(0);
            Ring ring2 = this.ring;
            ring2.startTrim = 0.0F;
            ring2.endTrim = 0.0F;
            ring2.rotationBase = 0.0F;
            ring2.startTrimCurrent = 0.0F;
            ring2.endTrimCurrent = 0.0F;
            ring2.rotationCurrent = 0.0F;
            this.animator.setDuration(1332);
        }
        this.animator.start();
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        // Returns rotation, arrow, color and every trim to their initial values, then requests a
        // redraw so the reset state is drawn.
        this.animator.cancel();
        this.rotation = 0.0F;
        this.ring.setShowArrow(false);
        this.ring.setColorIndex(0);
        Ring ring = this.ring;
        ring.startTrim = 0.0F;
        ring.endTrim = 0.0F;
        ring.rotationBase = 0.0F;
        ring.startTrimCurrent = 0.0F;
        ring.endTrimCurrent = 0.0F;
        ring.rotationCurrent = 0.0F;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // This outer save pairs with the final restore; the whole picture turns by the
        // drawable-level rotation around the bounds' center.
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        Ring ring = this.ring;
        RectF rectF = ring.bounds;
        float centerRadius = ring.arrowScale;
        // The radius reaches the middle of the stroke: a center radius of 22 and a stroke of 6
        // give 25 px.
        float radius = (ring.strokeWidth / 2.0f) + centerRadius;
        // Without a positive center radius the circle is fitted to the bounds, leaving room for
        // the wider of half the scaled arrow width and half the stroke; 100x80 bounds, arrow 20
        // and stroke 6 give 40 - 10 = 30.
        if (centerRadius <= 0.0f) {
            radius = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((((float) ring.arrowWidth) * ring.arrowScaleFactor) / 2.0f, ring.strokeWidth / 2.0f);
        }
        rectF.set(((float) bounds.centerX()) - radius, ((float) bounds.centerY()) - radius, ((float) bounds.centerX()) + radius, ((float) bounds.centerY()) + radius);
        float startTrim = ring.startTrimCurrent;
        float rotationCurrent = ring.rotationCurrent;
        // Fractions of a turn become degrees: rotationCurrent 0.1, startTrim 0.2 and endTrim 0.5
        // give startAngle 108 and sweep 108.
        float startAngle = 360.0f * (rotationCurrent + startTrim);
        float sweepAngle = ((rotationCurrent + ring.endTrimCurrent) * 360.0f) - startAngle;
        ring.paint.setColor(ring.currentColor);
        // Alpha must be set after setColor, because setColor replaces the paint's alpha with the
        // color's own.
        ring.paint.setAlpha(ring.alpha);
        float inset = ring.strokeWidth / 2.0f;
        // Shrinking by half the stroke keeps the center fill inside the stroke's inner edge; the
        // inset is undone before drawArc so the stroke stays centered on the radius.
        rectF.inset(inset, inset);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, ring.centerPaint);
        rectF.inset(-inset, -inset);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, ring.paint);
        if (ring.showArrow) {
            // The path is allocated once and reset on later frames; EVEN_ODD fill is set only when
            // it is created.
            if (ring.arrowPath == null) {
                ring.arrowPath = new Path();
                ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrowPath.reset();
            }
            float origin = 0.0f;
            // The triangle is built at the origin with width and height scaled by
            // arrowScaleFactor, then moved to the circle's right edge, centered on it horizontally
            // and half a stroke below the center line.
            float arrowRadius = (Math.min(rectF.width(), rectF.height()) / 2.0f) * 1.0f;
            float arrowOffset = ((ring.arrowScaleFactor * ((float) ring.arrowWidth)) / 2.0f) + origin;
            ring.arrowPath.moveTo(origin, origin);
            ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScaleFactor, origin);
            ring.arrowPath.lineTo((ring.arrowWidth * ring.arrowScaleFactor) / 2.0f, ring.arrowHeight * ring.arrowScaleFactor);
            ring.arrowPath.offset((rectF.centerX() + arrowRadius) - arrowOffset, rectF.centerY() + (ring.strokeWidth / 2.0f));
            ring.arrowPath.close();
            ring.arrowPaint.setColor(ring.currentColor);
            ring.arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            // Rotating to startAngle + sweepAngle places the triangle at the arc's end; the inner
            // save and restore confine that rotation to the arrow.
            canvas.rotate(startAngle + sweepAngle, rectF.centerX(), rectF.centerY());
            canvas.drawPath(ring.arrowPath, ring.arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getAlpha() {
        return this.ring.alpha;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        Ring ring = this.ring;
        ring.alpha = alpha;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        // The filter goes on the arc paint only and shows after the requested redraw.
        this.ring.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return -3;
    }

    /**
     * State shared by the drawable's methods: the base values (startTrim, endTrim, rotationBase)
     * are snapshots taken by start(), the Current values are what draw() renders, and all trims
     * and rotations are fractions of a turn.
     */
    public static final class Ring {
        public final RectF bounds = new RectF();
        public final Paint paint = new Paint();
        public final Paint arrowPaint = new Paint();
        /**
         * Fills the inside of the circle in draw(); its color is set once in the constructor.
         */
        public final Paint centerPaint = new Paint();
        public float startTrim = 0.0F;
        public float endTrim = 0.0F;
        public float rotationBase = 0.0F;
        /**
         * Default width; both the drawable's constructor and setStrokeDimensions overwrite it.
         */
        public float strokeWidth = 5.0F;
        /**
         * Center radius in pixels, set by setStrokeDimensions; draw() fits the circle to the
         * bounds when it is not positive.
         */
        public float arrowScale;
        public Path arrowPath;
        public float startTrimCurrent;
        public float endTrimCurrent;
        public float rotationCurrent;
        public int currentColor;
        public int[] colors;
        public int colorIndex;
        /**
         * Range 0 to 255, applied to the arc and arrow paints on each draw.
         */
        public int alpha = 255;
        /**
         * Multiplies the arrow width and height in draw(), and also enters the fit-to-bounds
         * radius.
         */
        public float arrowScaleFactor = 1.0F;
        public boolean showArrow;
        public int arrowWidth;
        public int arrowHeight;

        public Ring() {
            // STROKE style makes drawArc outline the arc, and the SQUARE cap extends both ends by
            // half the stroke width.
            paint.setStrokeCap(Paint.Cap.SQUARE);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            centerPaint.setColor(0);
        }

        /**
         * index must lie within colors, which must be non-null; currentColor is updated at once so
         * the next draw uses it.
         */
        public final void setColorIndex(int index) {
            this.colorIndex = index;
            this.currentColor = colors[index];
        }

        /**
         * Only the flag changes; no redraw is requested here.
         */
        public final void setShowArrow(boolean show) {
            if (showArrow != show) {
                showArrow = show;
            }
        }

    }
}
