package app.ui.args;

import android.view.View;

import app.binding.InputActionBinding;

import com.app.microleasing.ui.dialog.SecretWordInputDialogFragment;
import com.bumptech.glide.g_2;
import com.google.android.material.textfield.TextInputEditText;

import app.kotlin.internal.v;

import q1.a_2;

import r7.e_2;

public final class SecretWordInputClickListener implements View.OnClickListener {
   public final int field;
   public final SecretWordInputDialogFragment fragment;

   public SecretWordInputClickListener(SecretWordInputDialogFragment fragment, int field) {
      this.field = field;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // field is fixed at construction; 0 and 1 have their own cases and any other value takes the
      // last branch, the only one that sends the typed text.
      switch(this.field) {
      case 0:
         SecretWordInputDialogFragment dialog = this.fragment;
         int flags = SecretWordInputDialogFragment.DEFAULT_FLAGS;
         v.o(dialog, "this$0");
         a_2 binding = dialog.binding;
         v.l(binding);
         TextInputEditText codeInput = ((InputActionBinding)binding).input;
         v.n(codeInput, "binding.codeWordEt");
         g_2.R(codeInput);
         // Sends null with true, whereas the last branch sends the text with false.
         SecretWordInputDialogFragment.sendResultAndDismiss$default(dialog, null, true, 1);
         break;
      case 1:
         dialog = this.fragment;
         flags = SecretWordInputDialogFragment.DEFAULT_FLAGS;
         v.o(dialog, "this$0");
         binding = dialog.binding;
         v.l(binding);
         codeInput = ((InputActionBinding)binding).input;
         v.n(codeInput, "binding.codeWordEt");
         g_2.R(codeInput);
         // This branch does not call sendResultAndDismiss.
         e_2.Q(dialog).o();
         break;
      default:
         dialog = this.fragment;
         flags = SecretWordInputDialogFragment.DEFAULT_FLAGS;
         v.o(dialog, "this$0");
         binding = dialog.binding;
         v.l(binding);
         codeInput = ((InputActionBinding)binding).input;
         v.n(codeInput, "binding.codeWordEt");
         g_2.R(codeInput);
         binding = dialog.binding;
         v.l(binding);
         // getText may return null; String.valueOf then yields the four-character string "null".
         SecretWordInputDialogFragment.sendResultAndDismiss$default(dialog, kotlin.text.b_2.U1(String.valueOf(((InputActionBinding)binding).input.getText())).toString(), false, 2);
      }

   }
}
