/*
 * ImageView that paints itself on an oval ShapeDrawable background raised by a density-scaled
 * elevation, and relays its own animation start and end callbacks to an optional
 * AnimationListener. The oval's color comes from a styled attribute at construction and can be
 * changed later through setBackgroundColor.
 */
package progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import views.PropertyAnimator;
import views.ViewSupport;

import java.util.WeakHashMap;

public final class CircleImageView extends ImageView {

    /**
     * Last color applied to the oval; it changes only while the background is a ShapeDrawable.
     */
    public int backgroundColor;
    /**
     * Optional; when null, the animation callbacks run only the base behavior.
     */
    public Animation.AnimationListener listener;

    public CircleImageView(Context context) {
        super(context);

        final float density = this.getContext().getResources().getDisplayMetrics().density;
        TypedArray typedArray = this.getContext().obtainStyledAttributes(com.bumptech.glide.e_2.l);
        // Reads index 0 of the obtained attribute array, falling back to the given constant when
        // it is unset; recycle() must follow once the value is read.
        backgroundColor = typedArray.getColor(0, -328966);
        typedArray.recycle();
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        WeakHashMap<View, PropertyAnimator> animatorMap = ViewSupport.animatorMap;
        // 4 dp of elevation converted to pixels, so density 2.0 gives 8 px.
        ViewSupport.ElevationImpl.setElevation(this, density * 4.0F);
        shapeDrawable.getPaint().setColor(backgroundColor);
        ViewSupport.BackgroundImpl.setBackground(this, shapeDrawable);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Any other background leaves both the drawable and the stored color unchanged.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            this.backgroundColor = color;
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        // The listener gets the view's current animation, and only after the base class has
        // handled the event.
        if (this.listener != null) {
            this.listener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.listener != null) {
            this.listener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
