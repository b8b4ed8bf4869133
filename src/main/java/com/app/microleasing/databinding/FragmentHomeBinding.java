/*
 * Binds the home screen under a LinearLayout root: a ViewPager2 with its CircleIndicator3, three
 * buttons and a RecyclerView. bind looks up the six children in turn and either returns with all
 * of them or throws, so an instance from bind holds no null field.
 */
package com.app.microleasing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.microleasing.R;

import me.relex.circleindicator.CircleIndicator3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The indicator and the pager are separate fields; this class does not attach one to the
     * other.
     */
    public final CircleIndicator3 circleIndicator3;
    public final Button leasingCalculatorBtn;
    public final ViewPager2 onboardViewPager;
    public final Button onlineFilingBtn;
    /**
     * Unlike the other button fields, this name has no Btn ending; it follows its layout ID.
     */
    public final Button productOffer;
    public final RecyclerView recyclerView;

    /**
     * No checks here: a direct caller may pass null, while bind never does.
     */
    public FragmentHomeBinding(LinearLayout rootView, CircleIndicator3 circleIndicator3, Button leasingCalculatorBtn, ViewPager2 onboardViewPager, Button onlineFilingBtn, Button productOffer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.circleIndicator3 = circleIndicator3;
        this.leasingCalculatorBtn = leasingCalculatorBtn;
        this.onboardViewPager = onboardViewPager;
        this.onlineFilingBtn = onlineFilingBtn;
        this.productOffer = productOffer;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the LinearLayout type, so callers need no cast.
     */
    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentHomeBinding bind(View view) {
        int i = R.id.circleIndicator3;
        // findChildViewById walks view's children, not view itself, and gives null when view is
        // not a ViewGroup.
        CircleIndicator3 circleIndicator3 = (CircleIndicator3) ViewBindings.findChildViewById(view, R.id.circleIndicator3);
        if (circleIndicator3 != null) {
            i = R.id.leasingCalculatorBtn;
            Button leasingCalculatorBtn = (Button) ViewBindings.findChildViewById(view, R.id.leasingCalculatorBtn);
            if (leasingCalculatorBtn != null) {
                i = R.id.onboardViewPager;
                ViewPager2 onboardViewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.onboardViewPager);
                if (onboardViewPager != null) {
                    i = R.id.onlineFilingBtn;
                    Button onlineFilingBtn = (Button) ViewBindings.findChildViewById(view, R.id.onlineFilingBtn);
                    if (onlineFilingBtn != null) {
                        i = R.id.productOffer;
                        Button productOffer = (Button) ViewBindings.findChildViewById(view, R.id.productOffer);
                        if (productOffer != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                // The LinearLayout cast runs only after all six lookups succeed; a
                                // wrong root type raises ClassCastException, not the missing-view
                                // error.
                                return new FragmentHomeBinding((LinearLayout) view, circleIndicator3, leasingCalculatorBtn, onboardViewPager, onlineFilingBtn, productOffer, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if only recyclerView is missing, i is R.id.recyclerView, so the message ends
        // with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
