/*
 * Holds a contract's two contact blocks, an icon, name and phone each for the manager and the
 * sales manager, under a LinearLayout root. bind looks up the six children one after another and
 * builds the binding only when all of them exist. On the first missing one it throws with that
 * view's resource name, and later IDs are not looked up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.microleasing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContractManagerInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView logoManager;
    public final ImageView logoSalesManager;
    public final TextView manager;
    public final TextView phoneManager;
    public final TextView phoneSalesManager;
    public final TextView salesManager;

    /**
     * Keeps the references exactly as given, nulls included; only bind checks them.
     */
    public ContractManagerInfoBinding(LinearLayout rootView, ImageView logoManager, ImageView logoSalesManager, TextView manager, TextView phoneManager, TextView phoneSalesManager, TextView salesManager) {
        this.rootView = rootView;
        this.logoManager = logoManager;
        this.logoSalesManager = logoSalesManager;
        this.manager = manager;
        this.phoneManager = phoneManager;
        this.phoneSalesManager = phoneSalesManager;
        this.salesManager = salesManager;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required child in a fixed order. i is updated before each lookup, so the
     * exception names the first ID that came back null.
     */
    public static ContractManagerInfoBinding bind(View view) {
        int i = R.id.logoManager;
        // The root itself is not matched, only its descendants, and a view that is not a ViewGroup
        // makes this first lookup return null.
        ImageView logoManager = (ImageView) ViewBindings.findChildViewById(view, R.id.logoManager);
        if (logoManager != null) {
            i = R.id.logoSalesManager;
            ImageView logoSalesManager = (ImageView) ViewBindings.findChildViewById(view, R.id.logoSalesManager);
            if (logoSalesManager != null) {
                i = R.id.manager;
                TextView manager = (TextView) ViewBindings.findChildViewById(view, R.id.manager);
                if (manager != null) {
                    i = R.id.phoneManager;
                    TextView phoneManager = (TextView) ViewBindings.findChildViewById(view, R.id.phoneManager);
                    if (phoneManager != null) {
                        i = R.id.phoneSalesManager;
                        TextView phoneSalesManager = (TextView) ViewBindings.findChildViewById(view, R.id.phoneSalesManager);
                        if (phoneSalesManager != null) {
                            i = R.id.salesManager;
                            TextView salesManager = (TextView) ViewBindings.findChildViewById(view, R.id.salesManager);
                            if (salesManager != null) {
                                // The arguments follow constructor order, which interleaves the
                                // pairs: both logos, then manager, both phones, then sales
                                // manager. Swapping two arguments of the same type would still
                                // compile and put each view under the other's name. The root cast
                                // throws ClassCastException if view is not a LinearLayout.
                                return new ContractManagerInfoBinding((LinearLayout) view, logoManager, logoSalesManager, manager, phoneManager, phoneSalesManager, salesManager);
                            }
                        }
                    }
                }
            }
        }
        // For example, if phoneSalesManager is absent, i was last set at the fifth step, so the
        // message names R.id.phoneSalesManager and R.id.salesManager is not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
