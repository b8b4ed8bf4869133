/*
 * Wraps a FrameLayout with one title text view. inflate builds it from field_title_layout, finds
 * the title by ID and throws at once when it is absent. The constructor lets callers supply the
 * views and the variant directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FieldTitleBinding implements ViewBinding {
    public final FrameLayout frame;
    public final int variant;
    public final TextView titleTv;

    public final FrameLayout getFrame() {
        switch (variant) {
            case 0:
                return frame;
            default:
                return frame;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getFrame();
            default:
                return getFrame();
        }
    }

    public FieldTitleBinding(FrameLayout frame, TextView titleTv, int variant) {
        this.variant = variant;
        this.frame = frame;
        this.titleTv = titleTv;
    }

    public static FieldTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // false leaves the new view unattached: viewGroup only supplies layout parameters, and the
        // caller adds the root itself.
        View root = layoutInflater.inflate(R.layout.field_title_layout, viewGroup, false);
        TextView titleTv = (TextView) ViewBindings.findChildViewById(root, R.id.fieldTitleTv);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.fieldTitleTv)));
        }
        // inflate always records variant 1. The layout root must be a FrameLayout, or the cast
        // throws ClassCastException.
        return new FieldTitleBinding((FrameLayout) root, titleTv, 1);
    }
}
