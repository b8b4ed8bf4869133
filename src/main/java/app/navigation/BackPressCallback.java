/*
 * Back-press callback, enabled from construction by super(true), that replaces the default back
 * handling by passing every back press to the fragment's popBackStack with a null argument.
 */
package app.navigation;

import com.app.microleasing.ui.fragment.BaseFragment;
import com.app.microleasing.ui.viewModel.BaseViewModel;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseFragment<BaseViewModel> fragment;

    public BackPressCallback(BaseFragment<BaseViewModel> fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.popBackStack(null);
    }
}
