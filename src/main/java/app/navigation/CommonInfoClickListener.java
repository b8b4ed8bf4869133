/*
 * Routes a click on one of the common-info entries to a navigation action chosen by caseIndex: 0
 * opens the about-company screen, 1 the more-info screen, and 2 or any other value the
 * frequently-asked-questions screen. Each route finds the fragment's nav controller and navigates
 * with an empty Bundle and null options, so the destinations receive no arguments. The clicked
 * view is not read.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.CommonInfoFragment;

import app.kotlin.internal.Checks;
import app.nav.util.FragmentNavigation;
import app.reflect.DelegatedProperty;

public final class CommonInfoClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one listener instance always opens the same destination; give each
     * clicked entry its own index.
     */
    public final int caseIndex;
    public final CommonInfoFragment fragment;

    public CommonInfoClickListener(CommonInfoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                this.openAboutCompany(this.fragment, v);
                break;
            case 1:
                this.openMoreInfo(this.fragment, v);
                break;
            case 2:
            // Because 2 falls through to default, an out-of-range index still navigates, to the
            // FAQ screen, rather than doing nothing.
            default:
                this.openFrequentlyAskedQuestions(this.fragment, v);
                break;
        }
    }

    private void openAboutCompany(CommonInfoFragment fragment, View view) {
        DelegatedProperty<Object>[] properties = CommonInfoFragment.propertyDelegates;
        Checks.checkNotNullParameter(fragment, "this$0");
        Bundle bundle = new Bundle();
        FragmentNavigation.findNavController(fragment).navigate(R.id.open_about_company_info, bundle, null);
    }

    private void openMoreInfo(CommonInfoFragment fragment, View view) {
        DelegatedProperty<Object>[] properties = CommonInfoFragment.propertyDelegates;
        Checks.checkNotNullParameter(fragment, "this$0");
        Bundle bundle = new Bundle();
        FragmentNavigation.findNavController(fragment).navigate(R.id.open_more_info, bundle, null);
    }

    private void openFrequentlyAskedQuestions(CommonInfoFragment fragment, View view) {
        DelegatedProperty<Object>[] properties = CommonInfoFragment.propertyDelegates;
        Checks.checkNotNullParameter(fragment, "this$0");
        Bundle bundle = new Bundle();
        FragmentNavigation.findNavController(fragment).navigate(R.id.open_frequently_asked_questionsUrl, bundle, null);
    }
}
