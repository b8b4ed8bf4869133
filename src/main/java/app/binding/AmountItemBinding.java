package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * AmountHolder looks up the amount and overpayment views on the root itself.
 */
public final class AmountItemBinding implements ViewBinding {
    public final View root;

    public AmountItemBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
