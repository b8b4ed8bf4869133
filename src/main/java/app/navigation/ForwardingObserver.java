/*
 * Adapts a Callback to a LiveData Observer: each change is passed unchanged to the callback.
 * caseIndex only picks which helper runs: 0 for the more screen, 1 to 5 for the questionnaire, 6
 * for sign-up, and 7, 8 or anything else for verification. Every helper then invokes the same
 * callback with the same value, so the index has no effect on what is delivered.
 */
package app.navigation;

import com.app.microleasing.ui.fragment.MoreFragment;
import com.app.microleasing.ui.fragment.QuestionnaireFragment;
import com.app.microleasing.ui.fragment.SignUpFragment;
import com.app.microleasing.ui.fragment.VerificationFragment;

import androidx.lifecycle.Observer;
import app.functions.Callback;
import app.kotlin.internal.Checks;
import app.reflect.DelegatedProperty;

public final class ForwardingObserver implements Observer {
    /**
     * Chosen by whoever creates the observer for each observed stream; the switch below shows
     * which helper each index reaches.
     */
    public final int caseIndex;
    public final Callback callback;

    public ForwardingObserver(Callback callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * The value is forwarded as is, null included, with no type check here, so the callback
     * receives whatever the observed data emits.
     */
    @Override
    public final void onChanged(Object value) {
        switch (caseIndex) {
            case 0: {
                this.forwardFromMore(this.callback, value);
                return;
            }
            case 1: {
                this.forwardFromQuestionnaire(this.callback, value);
                return;
            }
            case 2: {
                this.forwardFromQuestionnaire(this.callback, value);
                return;
            }
            case 3: {
                this.forwardFromQuestionnaire(this.callback, value);
                return;
            }
            case 4: {
                this.forwardFromQuestionnaire(this.callback, value);
                return;
            }
            case 5: {
                this.forwardFromQuestionnaire(this.callback, value);
                return;
            }
            case 6: {
                this.forwardFromSignUp(this.callback, value);
                return;
            }
            case 7: {
                this.forwardFromVerification(this.callback, value);
                return;
            }
            case 8: {
                this.forwardFromVerification(this.callback, value);
                return;
            }
            // Any index above 8, or any negative index, also lands on the verification route.
            default: {
                this.forwardFromVerification(this.callback, value);
                return;
            }
        }
    }

    private void forwardFromMore(Callback callback, Object value) {
        DelegatedProperty<Object>[] properties = MoreFragment.propertyDelegates;
        Checks.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private void forwardFromQuestionnaire(Callback callback, Object value) {
        DelegatedProperty<Object>[] properties = QuestionnaireFragment.propertyDelegates;
        Checks.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private void forwardFromSignUp(Callback callback, Object value) {
        DelegatedProperty<Object>[] properties = SignUpFragment.propertyDelegates;
        Checks.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    private void forwardFromVerification(Callback callback, Object value) {
        DelegatedProperty<Object>[] properties = VerificationFragment.propertyDelegates;
        Checks.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }
}
