/*
 * Keeps a progress value and two animation flags for a view inside a MotionLayout, implementing
 * MotionLayout.c. The flags are filled when i parses attributes. setProgress stores the value,
 * then gathers views either from the entries of j when k is positive, or otherwise by scanning the
 * parent's children for MotionProgressHelper instances.
 */
package motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.a_2;

import com.bumptech.glide.g_2;

public final class MotionProgressHelper extends a_2 implements MotionLayout.c {
    public boolean animateOnLoad;
    public boolean animateOnEnable;
    public View[] progressViews;
    /**
     * Stored as given with no clamping, so any float, including negatives, is kept.
     */
    public float progress;

    @Override
    public final void a() { }

    @Override
    public final void b() { }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // The parent is cast to ConstraintLayout in this branch and to ViewGroup in the other; a
        // parent of another type throws ClassCastException.
        if (k > 0) {
            ConstraintLayout layout = (ConstraintLayout) getParent();
            // Resolve the referenced ids into views of the parent layout
            if (p == null || p.length != k) {
                // Reallocates only when the size no longer matches k, so repeated calls reuse the
                // same array.
                p = new View[k];
            }
            for (int i = 0; i < k; i++) {
                int id = j[i];
                View view = layout.e(id);
                p[i] = view;
            }
            // progressViews refers to the same array as p, not a copy.
            progressViews = p;
            for (View view : progressViews) {

            }
        } else {
            ViewGroup layout = (ViewGroup) getParent();
            int count = layout.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = layout.getChildAt(i);
                if (child instanceof MotionProgressHelper) {

                }
            }
        }
    }

    @Override
    public final void i(AttributeSet attrs) {
        super.i(attrs);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, g_2.w);
            final int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);

                // getBoolean falls back to the field's current value, so an attribute without a
                // value leaves the flag unchanged.
                if (attr == 1) {
                    animateOnLoad = a.getBoolean(attr, animateOnLoad);
                }
                else if (attr == 0) {
                    animateOnEnable = a.getBoolean(attr, animateOnEnable);
                }
            }
            // Recycling returns the TypedArray to the framework; it must not be read after this.
            a.recycle();
        }

    }

    protected MotionProgressHelper() {
        super(null);
    }
}
