package com.app.microleasing.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.microleasing.R;
import com.app.microleasing.ui.component.MessageBottomSheetFragment;

import r7.e_2;

/**
 * action maps to a More-screen button. 0 opens contracts, 1 common info, 2 requests data, 3
 * payment info, 4 contacts. Any other value opens the exit confirmation.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // An empty Bundle is passed, so the destination receives no arguments.
                Bundle bundle = new Bundle();
                e_2.Q(fragment).l(R.id.action_moreFragment_to_contractFragment, bundle, null);
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                e_2.Q(fragment).l(R.id.action_moreFragment_to_CommonInfoFragment, bundle, null);
                return;
            }
            case 2: {
                fragment.getViewModel().requestData(new MoreFragment$initButtons$1$2$1(fragment));
                return;
            }
            case 3: {
                Bundle bundle = new Bundle();
                e_2.Q(fragment).l(R.id.action_moreFragment_to_paymentInfoFragment, bundle, null);
                return;
            }
            case 4: {
                Bundle bundle = new Bundle();
                e_2.Q(fragment).l(R.id.action_moreFragment_to_contactsFragment, bundle, null);
                return;
            }
            // Exit confirmation with both an exit and a cancel button. The exit and dismiss
            // listeners hold this fragment; the cancel listener is a shared instance holding none.
            default: {
                String title = fragment.getString(R.string.exit);
                String description = fragment.getString(R.string.exit_dialog_description_text);
                String exitText = fragment.getString(R.string.exit_btn_text);
                String cancelText = fragment.getString(R.string.cancel);
                MoreFragment$initButtons$1$5$1 exitListener = new MoreFragment$initButtons$1$5$1(fragment);
                MoreFragment$initButtons$1$5$2 cancelListener = MoreFragment$initButtons$1$5$2.INSTANCE;
                MoreFragment$initButtons$1$5$3 dismissListener = new MoreFragment$initButtons$1$5$3(fragment);
                // Uses the child fragment manager, so the dialog belongs to this fragment rather
                // than the activity.
                FragmentManager manager = fragment.getChildFragmentManager();
                MessageBottomSheetFragment dialog = new MessageBottomSheetFragment();
                dialog.title = title;
                dialog.description = description;
                dialog.subtitle = null;
                dialog.positiveButtonText = exitText;
                dialog.dialogType = 1;
                dialog.positiveButtonIcon = null;
                dialog.positiveButtonListener = exitListener;
                dialog.linkText = null;
                dialog.linkListener = null;
                dialog.negativeButtonText = cancelText;
                dialog.negativeButtonListener = cancelListener;
                dialog.dismissListener = dismissListener;
                dialog.show(manager, "ModalBottomSheet");
                return;
            }
        }
    }

    public MoreClickListener(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
