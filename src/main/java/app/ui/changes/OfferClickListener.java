/*
 * Forwards a tap on a product offer row to the OfferHolder's AdapterListener, passing the offer
 * and an action tag picked by kind. Kind 0 sends a null tag, and any other kind sends "OPEN_URL".
 * If the holder has no listener, the tap is dropped.
 */
package app.ui.changes;

import android.view.View;

import com.app.microleasing.ui.model.ProductOffer;

import kotlin.jvm.internal.Intrinsics;
import listeners.AdapterListener;

public final class OfferClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; the code only tells 0 apart from non-zero.
     */
    public final int kind;
    public final OfferHolder owner;
    public final ProductOffer offer;

    public OfferClickListener(OfferHolder offerHolder, ProductOffer productOffer, int kind) {
        this.kind = kind;
        this.owner = offerHolder;
        this.offer = productOffer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OfferHolder offerHolder = this.owner;
                ProductOffer productOffer = this.offer;
                Intrinsics.checkNotNullParameter(offerHolder, "this$0");
                Intrinsics.checkNotNullParameter(productOffer, "$field");
                AdapterListener adapterListener = offerHolder.callback;
                if (adapterListener != null) {
                    adapterListener.onItemClick(productOffer, null);
                    return;
                }
                return;
            default:
                OfferHolder offerHolder2 = this.owner;
                ProductOffer productOffer2 = this.offer;
                Intrinsics.checkNotNullParameter(offerHolder2, "this$0");
                Intrinsics.checkNotNullParameter(productOffer2, "$field");
                AdapterListener adapterListener2 = offerHolder2.callback;
                if (adapterListener2 != null) {
                    // The "OPEN_URL" tag lets the receiver handle this tap differently from the
                    // untagged tap of kind 0.
                    adapterListener2.onItemClick(productOffer2, "OPEN_URL");
                    return;
                }
                return;
        }
    }
}
