/*
 * Routes a view click to one of several behaviors chosen by kind. target holds the object that
 * behavior acts on and is cast to the type that kind expects. Kinds 0 and 2 invert a check box, 1
 * runs an action tile's callback, 3 and 4 close a dialog and send a result to the requester named
 * in its arguments, 5 submits a field form, 8 clears a text field and 9 toggles a dropdown. Every
 * other value, 6 and 7 included, toggles password visibility.
 */
package app.ui.changes;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.binding.CheckBoxFieldBinding;
import app.binding.InputButtonBinding;
import app.kotlin.internal.NullChecks;
import app.ui.args.DisagreementNoteDialogFragmentArgs;
import com.app.microleasing.ui.dialog.DisagreementNoteDialogFragment;
import com.app.microleasing.ui.dialog.QuestionnaireRequisitesDialogFragment;
import com.app.microleasing.ui.fragment.base.BaseFieldFragment;
import com.app.microleasing.ui.view.InputView;
import com.app.microleasing.ui.viewModel.base.BaseFieldViewModel;

import bindings.BindingRef;
import endicon.ClearTextDelegate;
import endicon.DropdownDelegate;
import endicon.PasswordToggleDelegate;
import fieldholders.BaseFieldViewHolder;
import com.app.microleasing.ui.adapter.viewholders.field.FieldCheckBoxViewHolder;
import kotlin.Pair;
import navigation.NavFinder;
import reflection.PropertyRef;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be of the type that kind casts it to; a mismatch fails with ClassCastException on the
     * first click.
     */
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        PasswordTransformationMethod method = null;
        int i = 0;
        switch (kind) {
            case 0: {
                CheckBoxHolder checkBoxHolder = (CheckBoxHolder) this.target;
                NullChecks.checkNotNullParameter(checkBoxHolder, "this$0");
                CompoundButton chooseCB = (AppCompatCheckBox) checkBoxHolder.binding.chooseCB;
                // Inverts the consent check box's current state.
                chooseCB.setChecked(!chooseCB.isChecked());
                return;
            }
            case 1: {
                ActionHolder actionHolder = (ActionHolder) this.target;
                ActionHolder.Companion companion = ActionHolder.COMPANION;
                NullChecks.checkNotNullParameter(actionHolder, "this$0");
                // callback takes no arguments, so the tile passes no data of its own.
                actionHolder.callback.invoke();
                return;
            }
            case 2: {
                BaseFieldViewHolder fieldHolder = (FieldCheckBoxViewHolder) this.target;
                FieldCheckBoxViewHolder.Companion companion = FieldCheckBoxViewHolder.COMPANION;
                NullChecks.checkNotNullParameter(fieldHolder, "this$0");
                CompoundButton checkBox = ((CheckBoxFieldBinding) fieldHolder.binding).checkBox;
                // Does the same inversion as kind 0, but on the form field's check box.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            }
            case 3: {
                DisagreementNoteDialogFragment fragment = (DisagreementNoteDialogFragment) this.target;
                int instanceId = DisagreementNoteDialogFragment.INSTANCE_ID;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                BindingRef viewBinding = fragment.viewBinding;
                // The binding must still be present; a null here fails the check.
                NullChecks.checkNotNull(viewBinding);
                InputView input = ((InputButtonBinding) viewBinding).input;
                NullChecks.checkNotNullExpressionValue(input, "binding.input");
                com.bumptech.glide.g_2.R(input);
                // With an invalid note nothing more happens and the dialog stays open.
                if (fragment.validate()) {
                    // The binding is read again after validation rather than reusing the earlier
                    // reference.
                    BindingRef currentBinding = fragment.viewBinding;
                    NullChecks.checkNotNull(currentBinding);
                    // The note is read before the dialog is popped from the back stack.
                    String note = kotlin.text.b_2.U1(((InputButtonBinding) currentBinding).input.getText()).toString();
                    NavFinder.find(fragment).popBackStack();
                    String requester = ((DisagreementNoteDialogFragmentArgs) fragment.argsDelegate.getValue()).getRequester();
                    NullChecks.checkNotNullExpressionValue(requester, "args.requester");
                    // The result goes under DISAGREEMENT_NOTE_DIALOG_RESULT_KEY to the requester
                    // key taken from the arguments.
                    fragment.setResult(requester, new Pair<>("DISAGREEMENT_NOTE_DIALOG_RESULT_KEY", note));
                }
                return;
            }
            case 4: {
                QuestionnaireRequisitesDialogFragment fragment = (QuestionnaireRequisitesDialogFragment) this.target;
                int instanceId = QuestionnaireRequisitesDialogFragment.INSTANCE_ID;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Unlike kind 3 there is no validation: the dialog is popped first, and the
                // requisites value from the arguments is sent afterwards.
                NavFinder.find(fragment).popBackStack();
                String requester = fragment.getArgs().getRequester();
                NullChecks.checkNotNullExpressionValue(requester, "args.requester");
                Pair[] pairs = new Pair[1];
                String requisites = fragment.getArgs().getRequisites().value;
                // A single-element array carries the one key and value pair.
                pairs[0] = new Pair<>("QUESTIONNAIRE_REQUISITES_DIALOG_RESULT_KEY", requisites);
                fragment.setResult(requester, pairs);
                return;
            }
            case 5: {
                BaseFieldFragment fragment = (BaseFieldFragment) this.target;
                int instanceId = BaseFieldFragment.INSTANCE_ID;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                com.bumptech.glide.g_2.Q(fragment.j0());
                BaseFieldViewModel model = (BaseFieldViewModel) fragment.getViewModel();
                // The form is only submitted when the view model reports valid input.
                if (model.isValid()) {
                    model.submit();
                }
                return;
            }
            case 8: {
                ClearTextDelegate delegate = (ClearTextDelegate) this.target;
                EditText editText = delegate.editText;
                // With no edit text attached, the click is ignored and the icon is not refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The icon is refreshed after clearing so that it reflects the empty field.
                    delegate.refreshIconState();
                }
                return;
            }
            case 9:
                ((DropdownDelegate) this.target).toggle();
                return;
            // Reached by every kind without a case above, 6 and 7 included.
            default: {
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) this.target;
                TextView editText = delegate.editText;
                if (editText != null) {
                    // The cursor position is saved here and put back once the transformation has
                    // changed.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView current = delegate.editText;
                    TextView field;
                    // A hidden password gets shown, a shown one gets hidden
                    if ((current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod ? 1 : i)
                            != 0) {
                        // This branch runs when the text is masked: method stays null, so the text
                        // is shown as typed.
                        field = delegate.editText;
                    } else {
                        field = delegate.editText;
                        // This branch runs when the text is visible or has another transformation,
                        // and masking is applied.
                        method = PasswordTransformationMethod.getInstance();
                    }
                    field.setTransformationMethod(method);
                    // A negative end means there is no selection, so nothing is restored.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed so that it matches the new shown or hidden state.
                    delegate.refreshIconState();
                }
                return;
            }
        }
    }
}
