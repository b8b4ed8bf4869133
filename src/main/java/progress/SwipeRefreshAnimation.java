/*
 * Animation that, on each frame, winds the owning SwipeRefreshLayout's animation progress down
 * from its G value toward zero, then passes the same interpolated time to its f method.
 */
package progress;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        // This is linear from G at time 0 to 0 at time 1, so G 0.8 and time 0.25 give 0.8 - 0.2 =
        // 0.6.
        swipeRefreshLayout.setAnimationProgress(swipeRefreshLayout.G + ((-swipeRefreshLayout.G) * interpolatedTime));
        this.layout.f(interpolatedTime);
    }
}
