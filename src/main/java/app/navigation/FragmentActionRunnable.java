/*
 * Runs one of several deferred actions, picked by caseIndex, on a target object passed in untyped.
 * The constructor only stores the pair; run casts target to the type its index expects and acts
 * through that object's view binding or view. Indexes 1 and 3 attach a ContactsMapListener to a
 * swipe-refresh view, and index 0 works with the view model's selectedPosition. Index 2 acts on an
 * ExtendedFloatingActionButton, and any other index treats target as a VerificationFragment.
 */
package app.navigation;

import android.widget.EditText;

import com.app.microleasing.ui.fragment.ContactsFragment;
import com.app.microleasing.ui.fragment.ContractFragment;
import com.app.microleasing.ui.fragment.ProductOfferFragment;
import com.app.microleasing.ui.fragment.QuestionnaireFragment;
import com.app.microleasing.ui.fragment.VerificationFragment;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Отложенные действия над фрагментами и их представлениями.
 */
public final class FragmentActionRunnable implements Runnable {

    /**
     * Аргумент для различения лямбда-функций.
     */
    public final int caseIndex;
    /**
     * Объект, над которым выполняется действие.
     */
    public final Object target;

    /**
     * Принимает объект, над которым выполняется действие,
     * и индекс лямбды.
     *
     * @param target         объект, над которым выполняется действие.
     * @param invocationType индекс лямбды.
     */
    public FragmentActionRunnable(Object target, int invocationType) {
        // The caller must pair each index with the matching target type; nothing checks the pair
        // until run casts.
        this.caseIndex = invocationType;
        this.target = target;
    }

    /**
     * Выполняет действие, соответствующее индексу лямбды.
     */
    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                // A target of another type fails here with ClassCastException.
                ContactsFragment this_run = (ContactsFragment) this.target;
                ic.v.o(this_run, "this$0");
                ContactsFragment.getViewBinding3(this_run).pager.d(this_run.getViewModel().selectedPosition, false);
                return;
            }
            case 1: {
                ContractFragment this_run1 = (ContractFragment) this.target;
                fa.j_2<Object>[] propertyDelegates = ContractFragment.delegatedProperties;
                ic.v.o(this_run1, "this$0");
                // The new listener gets the same fragment and index 1, just as case 3 passes its
                // own index 3.
                this_run1.getViewBinding4().swipeRefresh.setOnRefreshListener(new ContactsMapListener(this_run1, 1));
                return;
            }
            case 2: {
                ExtendedFloatingActionButton this_run2 = (ExtendedFloatingActionButton) this.target;
                fa.j_2<Object>[] propertyDelegates = ProductOfferFragment.delegatedProperties;
                ic.v.o(this_run2, "$this_with");
                this_run2.j(2);
                return;
            }
            case 3: {
                QuestionnaireFragment this_run3 = (QuestionnaireFragment) this.target;
                fa.j_2<Object>[] propertyDelegates = QuestionnaireFragment.delegatedProperties;
                ic.v.o(this_run3, "this$0");
                this_run3.getViewBinding().swipeRefresh.setOnRefreshListener(new ContactsMapListener(this_run3, 3));
                return;
            }
            // Any index outside 0 to 3, negative values included, lands here.
            default: {
                VerificationFragment this_run4 = (VerificationFragment) this.target;
                fa.j_2<Object>[] properties = VerificationFragment.delegatedProperties;
                ic.v.o(this_run4, "this$0");
                androidx.fragment.app.o_2 activity = this_run4.j0();
                // The input field is read from the binding and checked for null before the calls
                // below use it together with the activity fetched just above.
                EditText editText = this_run4.getViewBinding12().inputSmsEt;
                ic.v.n(editText, "viewBinding.inputSmsEt");
                this_run4.u();
                com.bumptech.glide.g_2.s0(activity, editText);
                return;
            }
        }
    }
}
