/*
 * Handles clicks from two screens in one listener, with the branch chosen by an action code. Code
 * 0 closes the agreements screen. Code 1 either saves the agreement consents or shows a warning
 * sheet. Any other code validates the code-word fields on the code-word creation screen and
 * submits them. Each branch casts the stored fragment to its concrete type, so the fragment must
 * match the action. On a save, the consent choices go into a ConsentsCacheModel, which is returned
 * through the fragment result API before the screen pops itself.
 */
package com.app.microleasing.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;

import com.app.microleasing.R;
import com.app.microleasing.ui.adapter.AgreementAdapter;
import com.app.microleasing.ui.component.MessageBottomSheetFragment;
import com.app.microleasing.ui.model.ConsentsCacheModel;
import com.app.microleasing.ui.model.SecretWordModel;

import consent.CheckFieldModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BaseFragment agreementsFragment = (AgreementsFragment) this.fragment;
                agreementsFragment.popBackStack(null);
                return;
            }
            // A set third flag always leads to the warning sheet, whatever else is checked. Saving
            // needs the third flag cleared and either all consents accepted or at least one
            // adapter item checked. For example, third false, all-accepted false and no adapter
            // give canSave false, so the warning is shown.
            case 1: {
                AgreementsFragment agreementsFragment = (AgreementsFragment) this.fragment;
                if (!agreementsFragment.getThirdSelected()) {
                    boolean canSave;
                    if (agreementsFragment.getAllAccepted()) {
                        canSave = true;
                    } else {
                        AgreementAdapter adapter = agreementsFragment.getAgreementAdapter();
                        canSave = adapter != null && adapter.isAnyChecked();
                    }
                    if (canSave) {
                        // Collect the consent items currently shown by the adapter
                        ArrayList<CheckFieldModel> checkFields = new ArrayList<>();
                        AgreementAdapter adapter = agreementsFragment.getAgreementAdapter();
                        if (adapter != null) {
                            // Only adapter items that are CheckFieldModel instances are collected;
                            // every other item type is skipped.
                            for (Object item : adapter.getItems()) {
                                if (item instanceof CheckFieldModel) {
                                    checkFields.add((CheckFieldModel) item);
                                }
                            }
                        }
                        HashMap<String, Boolean> consentStates = new HashMap<>();
                        for (CheckFieldModel checkField : checkFields) {
                            // The map is keyed by consent id, so if an id appears twice, the
                            // checked state of the later item in adapter order wins.
                            consentStates.put(checkField.id, checkField.checked);
                        }
                        // The three selection flags are copied as they stand at click time; the
                        // last argument is always true on this path.
                        ConsentsCacheModel model = new ConsentsCacheModel(agreementsFragment.getFirstSelected(),
                                agreementsFragment.getSecondSelected(), agreementsFragment.getThirdSelected(), true);
                        model.setConsentMap(consentStates);
                        // The result is set before popping back, and the model is stored in the
                        // bundle under "signUpBundleKey" for the "signUpRequestKey" request.
                        FragmentKt.setFragmentResult(agreementsFragment, "signUpRequestKey", BundleKt.bundleOf(new Pair<>("signUpBundleKey", model)));
                        agreementsFragment.popBackStack(null);
                        return;
                    }
                }
                String title = agreementsFragment.getResources().getString(R.string.attention);
                String description = agreementsFragment.getResources().getString(R.string.cancel_consents_warning_text);
                String buttonText = agreementsFragment.getResources().getString(R.string.okay);
                // Only a positive button label is set, and the extra action is the shared
                // WarningCancelDialogAction.INSTANCE, not an object built around this fragment.
                WarningCancelDialogAction listener = WarningCancelDialogAction.INSTANCE;
                FragmentManager manager = agreementsFragment.getChildFragmentManager();
                MessageBottomSheetFragment dialog = new MessageBottomSheetFragment();
                dialog.setHeaderText(title);
                dialog.setDescriptionText(description);
                dialog.setPositiveButtonText(buttonText);
                dialog.setButtonsOrientation(1);
                dialog.setOnExtraAction(listener);
                // The sheet is shown through the child fragment manager, so it belongs to this
                // fragment rather than to the activity.
                dialog.show(manager, "ModalBottomSheet");
                return;
            }
            default: {
                CreateCodeWordFragment codeWordFragment = (CreateCodeWordFragment) this.fragment;
                // Both texts are read before validation and later become strings through
                // String.valueOf, so a null Editable would be sent as the text "null".
                Editable codeWord = codeWordFragment.getViewBinding().codeWordEd.getText();
                Editable repeatedCodeWord = codeWordFragment.getViewBinding().repeatCodeWordEd.getText();
                Context context = codeWordFragment.getContext();
                Resources resources;
                int bottomPadding;
                // Without a context, for example after the fragment detaches, the error padding
                // falls back to 0.
                if (context != null && (resources = context.getResources()) != null) {
                    bottomPadding = resources.getDimensionPixelOffset(R.dimen.vertical_offset_large);
                } else {
                    bottomPadding = 0;
                }
                // Both fields are checked against a minimum length of 3. The validator's return
                // value becomes the field error, so a null result clears an earlier error.
                codeWordFragment.getViewBinding().codeWordInputLayout.setError(
                        codeWordFragment.getFieldValidator().validateMinLength(3, codeWordFragment.getViewBinding().codeWordEd.getText()));
                codeWordFragment.getViewBinding().repeatCodeWordTil.setError(
                        codeWordFragment.getFieldValidator().validateMinLength(3, codeWordFragment.getViewBinding().repeatCodeWordEd.getText()));
                // Only the first field gains bottom padding while it shows an error; the repeat
                // field's padding is left as it is.
                if (codeWordFragment.getViewBinding().codeWordInputLayout.getError() != null) {
                    codeWordFragment.getViewBinding().codeWordInputLayout.setPadding(0, 0, 0, bottomPadding);
                } else {
                    codeWordFragment.getViewBinding().codeWordInputLayout.setPadding(0, 0, 0, 0);
                }
                // The request is posted only when neither field has an error. The two texts are
                // not compared with each other here.
                if (codeWordFragment.getViewBinding().codeWordInputLayout.getError() == null
                        && codeWordFragment.getViewBinding().repeatCodeWordTil.getError() == null) {
                    // The third request argument is always null from this listener.
                    SecretWordModel.SecretWordRequest request = new SecretWordModel.SecretWordRequest(String.valueOf(codeWord),
                            String.valueOf(repeatedCodeWord), null);
                    codeWordFragment.getViewModel().postCodeWord(request);
                }
                return;
            }
        }
    }

    /**
     * The action code picks the branch in onClick; any value other than 0 or 1 selects the
     * code-word screen.
     */
    public FragmentClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
