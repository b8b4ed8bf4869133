package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.HomeFragment;

import androidx.navigation.fragment.NavHostFragment;

// Shared click handler for the home screen buttons; the index picks the button.
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 opens the leasing calculator and 1 starts a new online application. Any other
        // index opens the product offer screen.
        switch (this.index) {
            case 0: {
                // The empty bundle passes no arguments to the destination.
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_homeFragment_to_leasingCalculatorFragment, bundle, null);
                return;
            }
            case 1:
                this.fragment.openQuestionnaire(null);
                return;
            default: {
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_homeFragment_to_productOfferFragment, bundle, null);
                return;
            }
        }
    }
}
