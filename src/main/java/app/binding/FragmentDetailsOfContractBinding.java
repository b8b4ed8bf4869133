/*
 * Gives typed, final references to the children of a contract-details screen whose root is a
 * SwipeRefreshLayout. The static bind method is the checked way to build it. It finds each child
 * under the root and wraps the phoneManagerInfo child in its own ContractManagerInfoBinding. Only
 * then does it call the constructor, which accepts whatever it is given, nulls included. getRoot
 * hands back the same root that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.microleasing.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetailsOfContractBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to SwipeRefreshLayout; getRoot returns this exact instance.
     */
    public final SwipeRefreshLayout rootView;
    public final AppBarLayout appbar;
    public final RecyclerView documentRv;
    public final TextView hintForTitleActForming;
    public final TextView overPaymentColumn;
    public final RecyclerView paymentFilterScheduleRv;
    public final RecyclerView paymentScheduleRv;
    /**
     * Holds a nested binding rather than a view: ContractManagerInfoBinding.bind builds it from
     * the child found under phoneManagerInfo, and that child's own children are reached through
     * it.
     */
    public final ContractManagerInfoBinding phoneManagerInfo;
    public final RecyclerView recyclerView;
    public final TextView sumColumn;
    public final TextView titleAct;
    public final TextView titleActForming;
    public final TextView titleInformation;

    /**
     * Stores its arguments without checking them; null children or a wrong root type are only
     * caught when the binding comes from bind.
     */
    public FragmentDetailsOfContractBinding(SwipeRefreshLayout rootView, AppBarLayout appbar, RecyclerView documentRv, TextView hintForTitleActForming, TextView overPaymentColumn, RecyclerView paymentFilterScheduleRv, RecyclerView paymentScheduleRv, ContractManagerInfoBinding phoneManagerInfo, RecyclerView recyclerView, TextView sumColumn, TextView titleAct, TextView titleActForming, TextView titleInformation) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.documentRv = documentRv;
        this.hintForTitleActForming = hintForTitleActForming;
        this.overPaymentColumn = overPaymentColumn;
        this.paymentFilterScheduleRv = paymentFilterScheduleRv;
        this.paymentScheduleRv = paymentScheduleRv;
        this.phoneManagerInfo = phoneManagerInfo;
        this.recyclerView = recyclerView;
        this.sumColumn = sumColumn;
        this.titleAct = titleAct;
        this.titleActForming = titleActForming;
        this.titleInformation = titleInformation;
    }

    /**
     * Narrows the ViewBinding return type, so callers get the SwipeRefreshLayout without a cast.
     */
    @Override
    public final SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static FragmentDetailsOfContractBinding bind(View view) {
        // Lookups run in alphabetical order of ID name and stop at the first miss. If sumColumn is
        // absent, the eight lookups before it succeed, titleAct and later are never tried, and the
        // exception names sumColumn.
        int i = R.id.appbar;
        // findChildViewById searches the children of view and their descendants, not view itself,
        // and gives null when none has the ID; the cast assumes an AppBarLayout sits there.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            i = R.id.documentRv;
            RecyclerView documentRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.documentRv);
            if (documentRv != null) {
                i = R.id.hintForTitleActForming;
                TextView hintForTitleActForming = (TextView) ViewBindings.findChildViewById(view, R.id.hintForTitleActForming);
                if (hintForTitleActForming != null) {
                    i = R.id.overPaymentColumn;
                    TextView overPaymentColumn = (TextView) ViewBindings.findChildViewById(view, R.id.overPaymentColumn);
                    if (overPaymentColumn != null) {
                        i = R.id.paymentFilterScheduleRv;
                        RecyclerView paymentFilterScheduleRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.paymentFilterScheduleRv);
                        if (paymentFilterScheduleRv != null) {
                            i = R.id.paymentScheduleRv;
                            RecyclerView paymentScheduleRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.paymentScheduleRv);
                            if (paymentScheduleRv != null) {
                                i = R.id.phoneManagerInfo;
                                // Kept as a plain View because the field holds a binding. The null
                                // check comes first, so a missing child raises this method's
                                // exception naming phoneManagerInfo instead of reaching
                                // ContractManagerInfoBinding.bind.
                                View phoneManagerInfoView = ViewBindings.findChildViewById(view, R.id.phoneManagerInfo);
                                if (phoneManagerInfoView != null) {
                                    // Runs before the remaining lookups, so anything it throws
                                    // ends bind before recyclerView is searched.
                                    ContractManagerInfoBinding phoneManagerInfo = ContractManagerInfoBinding.bind(phoneManagerInfoView);
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        i = R.id.sumColumn;
                                        TextView sumColumn = (TextView) ViewBindings.findChildViewById(view, R.id.sumColumn);
                                        if (sumColumn != null) {
                                            i = R.id.titleAct;
                                            TextView titleAct = (TextView) ViewBindings.findChildViewById(view, R.id.titleAct);
                                            if (titleAct != null) {
                                                i = R.id.titleActForming;
                                                TextView titleActForming = (TextView) ViewBindings.findChildViewById(view, R.id.titleActForming);
                                                if (titleActForming != null) {
                                                    i = R.id.titleInformation;
                                                    TextView titleInformation = (TextView) ViewBindings.findChildViewById(view, R.id.titleInformation);
                                                    if (titleInformation != null) {
                                                        // The root is cast only after every child is found;
                                                        // a root that is not a SwipeRefreshLayout fails here
                                                        // with ClassCastException, not with the missing-view
                                                        // error.
                                                        return new FragmentDetailsOfContractBinding((SwipeRefreshLayout) view, appbar, documentRv, hintForTitleActForming, overPaymentColumn, paymentFilterScheduleRv, paymentScheduleRv, phoneManagerInfo, recyclerView, sumColumn, titleAct, titleActForming, titleInformation);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID into a full name
        // of the form package:id/entry, so the message ends in, for example, id/titleAct.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
