/*
 * Binds the map screen's FrameLayout root to a location button and two zoom buttons through typed
 * fields. bind checks the three children in the order btnUserLocation, zoomInButton,
 * zoomOutButton, and casts the root only after all of them are found.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMapBinding implements ViewBinding {
    /**
     * The same view passed to bind; getRoot returns it typed as FrameLayout.
     */
    public final FrameLayout rootView;
    public final ImageButton btnUserLocation;
    public final Button zoomInButton;
    public final Button zoomOutButton;

    public FragmentMapBinding(FrameLayout rootView, ImageButton btnUserLocation, Button zoomInButton, Button zoomOutButton) {
        this.rootView = rootView;
        this.btnUserLocation = btnUserLocation;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentMapBinding bind(View view) {
        // If zoomInButton is missing, btnUserLocation is found, zoomOutButton is never searched,
        // and the exception names zoomInButton.
        int i = R.id.btnUserLocation;
        ImageButton btnUserLocation = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnUserLocation);
        if (btnUserLocation != null) {
            i = R.id.zoomInButton;
            Button zoomInButton = (Button) ViewBindings.findChildViewById(view, R.id.zoomInButton);
            if (zoomInButton != null) {
                i = R.id.zoomOutButton;
                Button zoomOutButton = (Button) ViewBindings.findChildViewById(view, R.id.zoomOutButton);
                if (zoomOutButton != null) {
                    // A root that is not a FrameLayout fails this cast with ClassCastException
                    // even when every child was found.
                    return new FragmentMapBinding((FrameLayout) view, btnUserLocation, zoomInButton, zoomOutButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
