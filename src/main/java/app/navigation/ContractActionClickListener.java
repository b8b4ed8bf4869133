/*
 * Handles a click on a contract detail view, and the int given at construction decides what
 * happens. Values 0 and 1 open the phone dialer with one of two numbers from the contract info.
 * Value 2 asks the owning fragment to generate an act, and any other value asks it to download a
 * document.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.microleasing.ui.fragment.DetailsOfContractFragment;
import com.app.microleasing.ui.model.DataModel;

public final class ContractActionClickListener implements android.view.View.OnClickListener {

    /**
     * The fragment supplies the Context for the dialer and receives the onItemClick callbacks.
     */
    public final DetailsOfContractFragment fragment;
    public final DataModel.InfoOfContractById info;
    /**
     * The selector is fixed at construction, so one class serves several views.
     */
    public final int kind;

    public ContractActionClickListener(DetailsOfContractFragment detailsOfContractFragment, DataModel.InfoOfContractById infoOfContractById, int i) {
        this.kind = i;
        this.fragment = detailsOfContractFragment;
        this.info = infoOfContractById;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Opens the dialer with the contract's phone number.
                Context context = this.fragment.requireContext();
                // String.valueOf turns a null number into the text "null" instead of throwing.
                String phone = String.valueOf(this.info.getManagerPhone());
                // ACTION_DIAL with a tel: URI opens the dialer already filled in, without placing
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                ContextCompat.startActivity(context, intent, null);
                return;
            }
            case 1: {
                // Opens the dialer with the contract's second phone number.
                Context context = this.fragment.requireContext();
                String phone = String.valueOf(this.info.getSalesManagerPhone());
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                ContextCompat.startActivity(context, intent, null);
                return;
            }
            case 2:
                this.fragment.onItemClick(this.info, "ACT_GENERATE");
                return;
            // Any value other than 0, 1 or 2, including negative ones, falls through to the
            // download request.
            default:
                this.fragment.onItemClick(this.info, "DOWNLOAD_DOCUMENT");
                return;
        }
    }
}
