/*
 * Forwards a tap on a contract amount row to the holder's AdapterListener, passing the contract
 * model and an action tag chosen by kind. Kind 0 sends "SHOW_NOTIFICATION", and any other kind
 * sends a null tag. If the holder has no listener, the tap does nothing.
 */
package app.ui.changes;

import android.view.View;

import com.app.microleasing.ui.model.DataModel;

import kotlin.jvm.internal.Intrinsics;
import listeners.AdapterListener;

public final class ContractClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the action tag sent with the click.
     */
    public final int kind;
    public final AmountHolder owner;
    public final DataModel.ContractModel contract;

    public ContractClickListener(AmountHolder amountHolder, DataModel.ContractModel contractModel, int kind) {
        this.kind = kind;
        this.owner = amountHolder;
        this.contract = contractModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AmountHolder amountHolder = this.owner;
                DataModel.ContractModel contractModel = this.contract;
                Intrinsics.checkNotNullParameter(amountHolder, "this$0");
                Intrinsics.checkNotNullParameter(contractModel, "$field");
                AdapterListener adapterListener = amountHolder.callback;
                if (adapterListener != null) {
                    // The tag lets the receiver tell this tap apart from a plain row tap, which
                    // arrives with a null tag.
                    adapterListener.onItemClick(contractModel, "SHOW_NOTIFICATION");
                    return;
                }
                return;
            default:
                AmountHolder amountHolder2 = this.owner;
                DataModel.ContractModel contractModel2 = this.contract;
                Intrinsics.checkNotNullParameter(amountHolder2, "this$0");
                Intrinsics.checkNotNullParameter(contractModel2, "$field");
                AdapterListener adapterListener2 = amountHolder2.callback;
                if (adapterListener2 != null) {
                    adapterListener2.onItemClick(contractModel2, null);
                    return;
                }
                return;
        }
    }
}
