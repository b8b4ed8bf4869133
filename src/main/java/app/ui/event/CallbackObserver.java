/*
 * Adapts a single callback object to the androidx.lifecycle Observer interface so it can receive
 * value updates. The constructor stores the callback and an int that selects a branch in
 * onChanged. Each of the sixteen branches (cases 0 to 14 plus default) passes the callback to v.o
 * with the text "$tmp0" and then hands the new value unchanged to the callback's v method. The
 * branches differ only in which static member of a fragment class, if any, they read into a local
 * first.
 */
package app.ui.event;

import androidx.lifecycle.Observer;

import com.app.microleasing.ui.fragment.base.BaseFieldFragment;
import com.app.microleasing.ui.fragment.base.BaseStepFieldFragment;
import com.app.microleasing.ui.fragment.msi.MsiAuthFragment;
import com.app.microleasing.ui.fragment.offices.MapFragment;
import com.app.microleasing.ui.fragment.offices.OfficeDetailsFragment;
import com.app.microleasing.ui.fragment.questionnaire.QuestionnaireDetailsDocumentsFragment;
import com.app.microleasing.ui.fragment.questionnaire.QuestionnaireDetailsFragment;
import com.app.microleasing.ui.fragment.questionnaire.QuestionnaireDetailsGraphicFragment;

import fa.j_2;

import app.kotlin.internal.v;

import y9.l_2;

public final class CallbackObserver implements Observer {
   /**
    * Any int is accepted; values outside 0 to 14, including negatives, take the default branch.
    */
   public final int field;
   /**
    * Set once in the constructor and shared by every branch; onChanged never replaces it.
    */
   public final l_2 callback;

   public CallbackObserver(l_2 callback, int field) {
      this.field = field;
      this.callback = callback;
   }

   // Every case forwards the observed value to the callback.
   @Override
   public final void onChanged(Object value) {
      l_2 target;
      // When this observer is registered with LiveData, onChanged runs on the main thread each
      // time the observed value is set, so this dispatch happens once per update.
      switch (field) {
         case 0:
            target = callback;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 1:
            target = callback;
            // Reading a static field makes Java initialize the declaring class if it has not been
            // initialized yet, before the callback is invoked.
            int constant = BaseFieldFragment.DEFAULT_VALUE;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 2:
            target = callback;
            constant = BaseFieldFragment.DEFAULT_VALUE;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 3:
            target = callback;
            constant = BaseFieldFragment.DEFAULT_VALUE;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 4:
            target = callback;
            constant = BaseFieldFragment.DEFAULT_VALUE;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 5:
            target = callback;
            constant = BaseFieldFragment.DEFAULT_VALUE;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 6:
            target = callback;
            constant = BaseStepFieldFragment.DEFAULT_STEP;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 7:
            target = callback;
            // Cases 7, 8 and 11 to 14 read a delegated-properties array instead of a number; the
            // value passed to the callback is the same.
            j_2<Object>[] properties = MsiAuthFragment.delegatedProperties;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 8:
            target = callback;
            properties = MapFragment.delegatedProperties;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 9:
            target = callback;
            // Cases 9, 10 and the default read a companion object; as in every branch, the
            // callback receives the value unchanged.
            OfficeDetailsFragment.Companion officeCompanion = OfficeDetailsFragment.companion;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 10:
            target = callback;
            QuestionnaireDetailsDocumentsFragment.Companion documentsCompanion = QuestionnaireDetailsDocumentsFragment.companion;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 11:
            target = callback;
            properties = QuestionnaireDetailsFragment.delegatedProperties;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 12:
            target = callback;
            properties = QuestionnaireDetailsFragment.delegatedProperties;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 13:
            target = callback;
            properties = QuestionnaireDetailsFragment.delegatedProperties;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         case 14:
            target = callback;
            properties = QuestionnaireDetailsFragment.delegatedProperties;
            v.o(target, "$tmp0");
            target.v(value);
            break;
         default:
            target = callback;
            QuestionnaireDetailsGraphicFragment.Companion graphicCompanion = QuestionnaireDetailsGraphicFragment.Companion;
            v.o(target, "$tmp0");
            target.v(value);
      }

   }
}
