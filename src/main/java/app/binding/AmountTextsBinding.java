/*
 * Keeps an amount row's root and the text views it fills as final fields. There is no bind method,
 * so the views come in only through the constructor, and none is checked for null here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Built by AmountHolder from the views it looks up on the amount item root.
 */
public final class AmountTextsBinding implements ViewBinding {
    public final View rootView;
    public final TextView amountTv;
    public final TextView currencyTv;
    public final TextView daysTv;
    public final TextView expiryDateTv;
    public final TextView rateTv;

    public AmountTextsBinding(View rootView, TextView amountTv, TextView currencyTv, TextView daysTv, TextView expiryDateTv, TextView rateTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.currencyTv = currencyTv;
        this.daysTv = daysTv;
        this.expiryDateTv = expiryDateTv;
        this.rateTv = rateTv;
    }

    @Override
    public final View getRoot() {
        // Returns the view stored as rootView; a null passed to the constructor comes back here
        // unchanged.
        return rootView;
    }
}
