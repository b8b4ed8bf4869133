/*
 * Pairs a LinearLayoutCompat root with a single InputView; the constructor stores both as given
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.microleasing.ui.view.InputView;

import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
    public final InputView input;
    public final LinearLayoutCompat root;

    public InputRowBinding(LinearLayoutCompat linearLayoutCompat, InputView inputView) {
        root = linearLayoutCompat;
        input = inputView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
