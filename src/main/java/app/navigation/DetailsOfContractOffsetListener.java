package app.navigation;

import com.app.microleasing.ui.fragment.DetailsOfContractFragment;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Обработчик смещения панели: показывает индикатор обновления при ненулевом смещении.
 */
public final class DetailsOfContractOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Фрагмент деталей договора.
     */
    public final DetailsOfContractFragment fragment;

    /**
     * Принимает фрагмент деталей договора.
     *
     * @param fragment фрагмент деталей договора.
     */
    public DetailsOfContractOffsetListener(DetailsOfContractFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-to-refresh works only while the app bar is fully expanded (offset 0), so the gesture
     * does not compete with collapsing it.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        DetailsOfContractFragment this_with = fragment;
        this_with.getViewBinding().getRoot().setEnabled(offset == 0);
    }
}
