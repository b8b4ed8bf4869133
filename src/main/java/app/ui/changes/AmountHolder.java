/*
 * Builds a list row for a contract amount. When the holder is created it looks up the row's child
 * views by ID and groups them into two bindings over the same root. The constructor walks a chain
 * of lookups and throws on the first view that is absent, so a holder is only ever made with all
 * its required text views. ContractClickListener reads callback from this holder, and tintText
 * recolors a text view in the row from a color resource.
 */
package app.ui.changes;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.microleasing.R;

import app.binding.AmountItemBinding;
import app.binding.AmountTextsBinding;
import app.binding.SwitchableBinding;
import listeners.AdapterListener;

public final class AmountHolder extends RecyclerView.ViewHolder {
    public final AmountItemBinding binding;
    /**
     * May be null: ContractClickListener checks it before forwarding a tap and does nothing when
     * it is absent.
     */
    public final AdapterListener callback;
    /**
     * Groups the amount, currency, days, expiry date and rate text views found under the root.
     */
    public final AmountTextsBinding amountBinding;
    /**
     * Groups the three over-payment text views; it is only built after every amount view has been
     * found.
     */
    public final SwitchableBinding overPaymentBinding;

    public AmountHolder(AmountItemBinding amountItemBinding, AdapterListener adapterListener) {
        super(amountItemBinding.root);
        this.binding = amountItemBinding;
        this.callback = adapterListener;
        View rootView = amountItemBinding.root;
        // missingId is moved forward before each lookup, so at any throw it names the view that
        // was not found. Example: if amount_tv through currency_tv exist but days_tv does not, the
        // chain stops with missingId equal to R.id.days_tv and the exception names that resource.
        int missingId = R.id.amount_tv;
        TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount_tv);
        if (amountView != null) {
            missingId = R.id.before_tv;
            // before_tv, bracket_left, bracket_right and hint_amount_of_payment are only checked
            // for presence; no reference to them is kept.
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.before_tv) != null) {
                missingId = R.id.bracket_left;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.bracket_left) != null) {
                    missingId = R.id.bracket_right;
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.bracket_right) != null) {
                        missingId = R.id.currency_tv;
                        TextView currencyView = (TextView) ViewBindings.findChildViewById(rootView, R.id.currency_tv);
                        if (currencyView != null) {
                            missingId = R.id.days_tv;
                            TextView daysView = (TextView) ViewBindings.findChildViewById(rootView, R.id.days_tv);
                            if (daysView != null) {
                                missingId = R.id.expiry_date_tv;
                                TextView expiryDateView = (TextView) ViewBindings.findChildViewById(rootView, R.id.expiry_date_tv);
                                if (expiryDateView != null) {
                                    missingId = R.id.hint_amount_of_payment;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.hint_amount_of_payment) != null) {
                                        missingId = R.id.rate_tv;
                                        TextView rateView = (TextView) ViewBindings.findChildViewById(rootView, R.id.rate_tv);
                                        if (rateView != null) {
                                            this.amountBinding = new AmountTextsBinding(rootView, amountView, currencyView,
                                                    daysView, expiryDateView, rateView);
                                            // The over-payment lookups keep their own missing-ID
                                            // tracker, starting at amount_over_payment_tv, on the
                                            // same root view.
                                            View overPaymentRoot = amountItemBinding.root;
                                            int missingOverPaymentId = R.id.amount_over_payment_tv;
                                            TextView overPaymentAmountView = (TextView) ViewBindings.findChildViewById(
                                                    overPaymentRoot, R.id.amount_over_payment_tv);
                                            if (overPaymentAmountView != null) {
                                                missingOverPaymentId = R.id.currency_over_payment_tv;
                                                TextView overPaymentCurrencyView = (TextView) ViewBindings.findChildViewById(
                                                        overPaymentRoot, R.id.currency_over_payment_tv);
                                                if (overPaymentCurrencyView != null) {
                                                    missingOverPaymentId = R.id.hint_over_payment;
                                                    TextView overPaymentHintView = (TextView) ViewBindings.findChildViewById(
                                                            overPaymentRoot, R.id.hint_over_payment);
                                                    if (overPaymentHintView != null) {
                                                        this.overPaymentBinding = new SwitchableBinding(overPaymentRoot,
                                                                overPaymentAmountView, overPaymentCurrencyView,
                                                                overPaymentHintView, 0);
                                                        // This return is the constructor's only way out
                                                        // without an exception.
                                                        return;
                                                    }
                                                }
                                            }
                                            // Reached when one of the three over-payment views is
                                            // absent; the message carries the full resource name
                                            // of that ID.
                                            String resourceName = overPaymentRoot.getResources()
                                                    .getResourceName(missingOverPaymentId);
                                            throw new NullPointerException("Missing required view with ID: "
                                                    .concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eight amount views is absent, with missingId set to the first
        // one not found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * color is a color resource ID, turned into a color value through the item view's context
     * before it is applied.
     */
    public final void tintText(TextView textView, int color) {
        Context context = this.itemView.getContext();
        textView.setTextColor(ContextCompat.getColor(context, color));
    }
}
