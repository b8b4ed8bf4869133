package app.navigation;

import com.app.microleasing.model.Resource;
import com.app.microleasing.ui.fragment.BaseFragment;

import androidx.lifecycle.Observer;
import app.functions.Callback;
import app.kotlin.internal.Checks;

/**
 * Drives a fragment's progress indicator and callbacks from Resource updates. Any other value type
 * is ignored.
 */
public final class ResourceObserver implements Observer {

    public final boolean showLoading;
    public final BaseFragment fragment;
    public final Callback onSuccess;
    public final boolean showError;
    public final Callback onError;

    public ResourceObserver(boolean showLoading, BaseFragment fragment, Callback onSuccess,
                            boolean showError, Callback onError) {
        this.showLoading = showLoading;
        this.fragment = fragment;
        this.onSuccess = onSuccess;
        this.showError = showError;
        this.onError = onError;
    }

    @Override
    public final void onChanged(Object t) {
        boolean showLoading = this.showLoading;
        BaseFragment fragment = this.fragment;
        Callback onSuccess = this.onSuccess;
        boolean showError = this.showError;
        Callback onError = this.onError;
        Resource resource = (Resource) t;
        Checks.checkNotNullParameter(fragment, "this$0");
        Checks.checkNotNullParameter(onSuccess, "$onSuccess");
        Checks.checkNotNullParameter(onError, "$onError");
        if (resource instanceof Resource.Loading) {
            // With showLoading off, a Loading state leaves the progress indicator as it was.
            if (showLoading) fragment.setProgressVisible(true);
            else return;
        } else if (resource instanceof Resource.Success) {
            // Progress is hidden before onSuccess runs, so the callback can show it again without
            // being overridden.
            fragment.setProgressVisible(false);
            onSuccess.invoke(((Resource.Success) resource).value);
        } else if (resource instanceof Resource.Fail) {
            fragment.setProgressVisible(false);
            Resource.Fail fail = (Resource.Fail) resource;
            // The fragment shows the error first, with showError passed through, and then onError
            // gets the same error object.
            fragment.showError(fail.error, showError);
            onError.invoke(fail.error);
        }
    }

}
