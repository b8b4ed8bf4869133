/*
 * Handles check changes for three agreement checkboxes on AgreementsFragment, with one listener
 * per box chosen by type. Each branch passes the new state to a selection method on the fragment,
 * then tints the matching checkbox from the fragment's binding: green when checked, grey_2 when
 * not. The branch for any type other than 0 and 1 first scrolls the fragment's scroll container to
 * the agreement list, but only when the second selection is not set; it then records the change.
 */
package app.navigation;

import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;

import com.app.microleasing.R;
import com.app.microleasing.ui.fragment.AgreementsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 drives selectFirst with approveAllCb, 1 drives selectThird with removeAllCb, and any other
     * value drives selectSecond with chooseCb.
     */
    public final int type;
    public final AgreementsFragment fragment;

    public AgreementCheckListener(AgreementsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                final var fragmentFirst = this.fragment;
                // Throws if the listener was built with a null fragment, before any state changes.
                Intrinsics.checkNotNullParameter(fragmentFirst, "this$0");
                fragmentFirst.selectFirst(isChecked);
                AppCompatCheckBox checkBoxFirst;
                int colorFirst;
                if (isChecked) {
                    checkBoxFirst = fragmentFirst.getBinding().approveAllCb;
                    Intrinsics.checkNotNullExpressionValue(checkBoxFirst, "binding.approveAllCb");
                    colorFirst = R.color.green;
                } else {
                    checkBoxFirst = fragmentFirst.getBinding().approveAllCb;
                    Intrinsics.checkNotNullExpressionValue(checkBoxFirst, "binding.approveAllCb");
                    colorFirst = R.color.grey_2;
                }
                // The tint is applied after selectFirst, using the same isChecked value the
                // fragment just received.
                fragmentFirst.tintButton(checkBoxFirst, colorFirst);
                break;

            case 1:
                final var fragmentSecond = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentSecond, "this$0");
                fragmentSecond.selectThird(isChecked);
                AppCompatCheckBox checkBoxSecond;
                int colorSecond;
                if (isChecked) {
                    checkBoxSecond = fragmentSecond.getBinding().removeAllCb;
                    Intrinsics.checkNotNullExpressionValue(checkBoxSecond, "binding.removeAllCb");
                    colorSecond = R.color.green;
                } else {
                    checkBoxSecond = fragmentSecond.getBinding().removeAllCb;
                    Intrinsics.checkNotNullExpressionValue(checkBoxSecond, "binding.removeAllCb");
                    colorSecond = R.color.grey_2;
                }
                fragmentSecond.tintButton(checkBoxSecond, colorSecond);
                break;

            default:
                final var fragmentDef = this.fragment;
                Intrinsics.checkNotNullParameter(fragmentDef, "this$0");
                // getSecondSelected is read before selectSecond runs below, so the scroll decision
                // uses the state from before this change.
                if (!fragmentDef.getSecondSelected()) {
                    final var parent = fragmentDef.getBinding().agreementRv.getParent();
                    // The list's grandparent is the reference view; if the parent is null or the
                    // grandparent is not a View, view stays null.
                    ViewParent viewParent = parent != null ? parent.getParent() : null;
                    View view;
                    if (viewParent instanceof View) {
                        view = (View) viewParent;
                    } else {
                        view = null;
                    }
                    Integer num = null;
                    if (view != null) {
                        // The target offset is the grandparent's top plus the list's own top, each
                        // relative to its parent; for example 100 plus 40 gives 140.
                        num = Integer.valueOf(view.getTop() + fragmentDef.getBinding().agreementRv.getTop());
                    }
                    NestedScrollView nestedScrollView = fragmentDef.getBinding().scrollContainer;
                    int top = num != null ? num.intValue() : 0;
                    // Scrolls by the difference from the current position, so the container lands
                    // at x 0 and y top: with scrollY 300 and top 140 it scrolls by -160. With no
                    // reference view, top is 0 and the container returns to the very top.
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(),
                            top - nestedScrollView.getScrollY());
                }
                fragmentDef.selectSecond(isChecked);
                AppCompatCheckBox checkBoxDef;
                int colorDef;
                if (isChecked) {
                    checkBoxDef = fragmentDef.getBinding().chooseCb;
                    Intrinsics.checkNotNullExpressionValue(checkBoxDef, "binding.chooseCb");
                    colorDef = R.color.green;
                } else {
                    checkBoxDef = fragmentDef.getBinding().chooseCb;
                    Intrinsics.checkNotNullExpressionValue(checkBoxDef, "binding.chooseCb");
                    colorDef = R.color.grey_2;
                }
                fragmentDef.tintButton(checkBoxDef, colorDef);
                break;
        }
    }
}
