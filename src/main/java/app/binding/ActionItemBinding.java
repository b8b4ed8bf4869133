package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One row binding for item_news (variant 2: date, icon, title, promotion end) and item_office_info
 * (variant 3: address, e-mail, phone, time); root and layout are the same row view.
 */
public final class ActionItemBinding implements ViewBinding {
    public final ViewGroup layout;
    public final TextView first;
    public final View second;
    public final View third;
    public final View fourth;
    public final ViewGroup root;
    public final int variant;

    public ActionItemBinding(ViewGroup layout, TextView first, View second, View third, View fourth, int variant) {
        this.layout = layout;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.root = layout;
        this.variant = variant;
    }

    @Override
    public final ViewGroup getRoot() {
        return layout;
    }
}
