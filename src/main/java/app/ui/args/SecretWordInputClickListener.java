/*
 * Routes clicks back into a SecretWordInputDialogFragment, with the constructor's int choosing one
 * of three actions. Every action first passes the dialog's input field to
 * FieldHelpers.hideKeyboard. It then either sends an empty result flagged true, pops the
 * navigation back stack, or sends the trimmed input text flagged false.
 */
package app.ui.args;

import android.view.View;

import app.binding.InputActionBinding;

import com.app.microleasing.ui.dialog.SecretWordInputDialogFragment;
import com.bumptech.glide.FieldHelpers;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import androidx.navigation.fragment.NavHostFragment;

public final class SecretWordInputClickListener implements View.OnClickListener {
   /**
    * 0 selects the empty-result action, 1 the back-stack pop, and any other value the trimmed-text
    * action.
    */
   public final int field;
   public final SecretWordInputDialogFragment fragment;

   public SecretWordInputClickListener(SecretWordInputDialogFragment fragment, int field) {
      this.field = field;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.field) {
      case 0:
         SecretWordInputDialogFragment dialog = this.fragment;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         ViewBinding binding = dialog.binding;
         // The dialog's binding must still be set when the click arrives; Kotlin's
         // Intrinsics.checkNotNull throws a NullPointerException otherwise.
         Intrinsics.checkNotNull(binding);
         TextInputEditText codeInput = ((InputActionBinding)binding).input;
         Intrinsics.checkNotNullExpressionValue(codeInput, "binding.codeWordEt");
         FieldHelpers.hideKeyboard(codeInput);
         dialog.sendResultAndDismiss("", true);
         break;
      case 1:
         dialog = this.fragment;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         binding = dialog.binding;
         Intrinsics.checkNotNull(binding);
         codeInput = ((InputActionBinding)binding).input;
         Intrinsics.checkNotNullExpressionValue(codeInput, "binding.codeWordEt");
         FieldHelpers.hideKeyboard(codeInput);
         // Leaves through the navigation controller without calling sendResultAndDismiss, so no
         // result is sent on this path.
         NavHostFragment.findNavController(dialog).popBackStack();
         break;
      default:
         dialog = this.fragment;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         binding = dialog.binding;
         Intrinsics.checkNotNull(binding);
         codeInput = ((InputActionBinding)binding).input;
         Intrinsics.checkNotNullExpressionValue(codeInput, "binding.codeWordEt");
         FieldHelpers.hideKeyboard(codeInput);
         binding = dialog.binding;
         Intrinsics.checkNotNull(binding);
         // Leading and trailing whitespace is removed before sending, so "  word " is sent as
         // "word".
         dialog.sendResultAndDismiss(kotlin.text.StringsKt.trim(String.valueOf(((InputActionBinding)binding).input.getText())).toString(), false);
      }

   }
}
