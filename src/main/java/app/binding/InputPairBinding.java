/*
 * Holds an InputView and a footer inside a LinearLayoutCompat root. The first LinearLayoutCompat
 * argument becomes the root and the second the footer, so swapping them still compiles.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.microleasing.ui.view.InputView;

import androidx.viewbinding.ViewBinding;

public final class InputPairBinding implements ViewBinding {
    public final InputView input;
    public final LinearLayoutCompat footer;
    public final LinearLayoutCompat root;

    public InputPairBinding(LinearLayoutCompat linearLayoutCompat, InputView inputView, LinearLayoutCompat linearLayoutCompat2) {
        root = linearLayoutCompat;
        input = inputView;
        footer = linearLayoutCompat2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
