/*
 * Handles clicks on the More screen by action code. Codes 0, 1, 3 and 4 navigate to the contract,
 * common info, payment info and contacts screens. Code 2 asks the view model for the news list and
 * leaves the rest to a callback. Any other code opens an exit confirmation sheet. Each navigation
 * passes a new empty bundle and null navigation options.
 */
package com.app.microleasing.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.microleasing.R;
import com.app.microleasing.ui.component.MessageBottomSheetFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class MoreClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Bundle bundle = new Bundle();
                // findNavController resolves the controller from this fragment, so the fragment
                // must sit inside a navigation host when the click arrives.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_moreFragment_to_contractFragment, bundle, null);
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_moreFragment_to_CommonInfoFragment, bundle, null);
                return;
            }
            case 2: {
                // Nothing opens here. The request receives a NavigateToNewsListCallback built
                // around this fragment, and that callback is what receives the outcome.
                fragment.getViewModel().getNewsList(new NavigateToNewsListCallback(fragment));
                return;
            }
            case 3: {
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_moreFragment_to_paymentInfoFragment, bundle, null);
                return;
            }
            case 4: {
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_moreFragment_to_contactsFragment, bundle, null);
                return;
            }
            // Exit confirmation with both an exit and a cancel button. The exit and dismiss
            // listeners hold this fragment; the sheet's cancel button only dismisses it.
            default: {
                String title = fragment.getString(R.string.exit);
                String description = fragment.getString(R.string.exit_dialog_description_text);
                String exitText = fragment.getString(R.string.exit_btn_text);
                String cancelText = fragment.getString(R.string.cancel);
                // Each click builds new listener objects, so sheets shown on separate clicks never
                // share a callback instance.
                LogoutConfirmCallback exitListener = new LogoutConfirmCallback(fragment);
                DismissAndUpdateCallback dismissListener = new DismissAndUpdateCallback(fragment);
                FragmentManager manager = fragment.getChildFragmentManager();
                MessageBottomSheetFragment dialog = new MessageBottomSheetFragment();
                dialog.setHeaderText(title);
                dialog.setDescriptionText(description);
                dialog.setPositiveButtonText(exitText);
                dialog.setButtonsOrientation(1);
                dialog.setOnExtraAction(exitListener);
                dialog.setNegativeButtonText(cancelText);
                // The dismiss listener is set separately from the exit action, through
                // setOnDismissed.
                dialog.setOnDismissed(dismissListener);
                dialog.show(manager, "ModalBottomSheet");
                return;
            }
        }
    }

    /**
     * The action code picks the branch in onClick; any value above 4, or below 0, opens the exit
     * sheet.
     */
    public MoreClickListener(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
