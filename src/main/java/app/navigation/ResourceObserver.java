/*
 * Turns a stream of Resource states into screen behaviour. Loading shows the fragment's progress
 * when showLoading is set. Success hides the progress and passes the value to onSuccess. Failure
 * hides the progress, lets the fragment show the error with showError as the flag, then passes the
 * error to onError.
 */
package app.navigation;

import com.app.microleasing.model.Resource;
import com.app.microleasing.ui.fragment.BaseFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceObserver<T> implements Observer<Resource<T>> {

    public final boolean showLoading;
    public final BaseFragment fragment;
    public final Function1 onSuccess;
    /**
     * Passed straight to showError, so the fragment decides what to do when it is false; onError
     * is called either way.
     */
    public final boolean showError;
    public final Function1 onError;

    public ResourceObserver(boolean showLoading, BaseFragment fragment, Function1 onSuccess,
                            boolean showError, Function1 onError) {
        this.showLoading = showLoading;
        this.fragment = fragment;
        this.onSuccess = onSuccess;
        this.showError = showError;
        this.onError = onError;
    }

    @Override
    public final void onChanged(Resource<T> t) {
        boolean showLoading = this.showLoading;
        BaseFragment fragment = this.fragment;
        Function1 onSuccess = this.onSuccess;
        boolean showError = this.showError;
        Function1 onError = this.onError;
        Resource resource = (Resource) t;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter(onError, "$onError");
        // With showLoading false, a loading state changes nothing, so a progress indicator shown
        // earlier stays as it was. Resource states other than these three are ignored.
        if (resource instanceof Resource.Loading) {
            if (showLoading) fragment.setProgressVisible(true);
            else return;
        } else if (resource instanceof Resource.Success) {
            fragment.setProgressVisible(false);
            onSuccess.invoke(((Resource.Success) resource).getValue());
        } else if (resource instanceof Resource.Fail) {
            fragment.setProgressVisible(false);
            Resource.Fail fail = (Resource.Fail) resource;
            fragment.showError(fail.getError(), showError);
            onError.invoke(fail.getError());
        }
    }

}
