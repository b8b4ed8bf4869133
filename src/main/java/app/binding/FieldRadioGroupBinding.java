/*
 * Binds a radio group field: error and header texts and a TabLayout under a LinearLayoutCompat
 * root. bind checks four children in order but stores only three, and throws with the first ID
 * whose lookup came back null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.microleasing.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FieldRadioGroupBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextView error;
    public final TextView header;
    public final TabLayout tabs;

    public FieldRadioGroupBinding(LinearLayoutCompat rootView, TextView error, TextView header, TabLayout tabs) {
        this.rootView = rootView;
        this.error = error;
        this.header = header;
        this.tabs = tabs;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FieldRadioGroupBinding bind(View view) {
        int i = R.id.error;
        TextView error = (TextView) ViewBindings.findChildViewById(view, R.id.error);
        if (error != null) {
            i = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.header);
            if (header != null) {
                i = R.id.list;
                // R.id.list must exist and cast to LinearLayout, yet the view is only tested for
                // null and then dropped, so the binding has no field for it.
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.list)) != null) {
                    i = R.id.tab_layout;
                    // The TabLayout comes from R.id.tab_layout and is stored as tabs.
                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                    if (tabs != null) {
                        // The root is cast without a check, so a root of any other type throws
                        // ClassCastException.
                        return new FieldRadioGroupBinding((LinearLayoutCompat) view, error, header, tabs);
                    }
                }
            }
        }
        // For example, if R.id.list is missing, i is R.id.list here and tab_layout is never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
