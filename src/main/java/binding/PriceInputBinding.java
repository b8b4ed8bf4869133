/*
 * Pairs a LinearLayoutCompat root with its InputView so price input code can reach the field
 * directly; bind looks the field up by id and needs the root to be a LinearLayoutCompat.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.microleasing.R;
import com.app.microleasing.ui.view.InputView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceInputBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final InputView inputView;

    public PriceInputBinding(LinearLayoutCompat rootView, InputView inputView) {
        this.rootView = rootView;
        this.inputView = inputView;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PriceInputBinding bind(View view) {
        int i = R.id.inputView;
        // findChildViewById searches under view for the id; null means the layout has no such
        // view, and that becomes the exception below instead of a later failure when the field is
        // used.
        InputView inputView = (InputView) ViewBindings.findChildViewById(view, R.id.inputView);
        if (inputView != null) {
            return new PriceInputBinding((LinearLayoutCompat) view, inputView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
