package app.navigation;

import com.app.microleasing.ui.fragment.DetailsOfContractFragment;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Обработчик смещения панели: показывает индикатор обновления при ненулевом смещении.
 */
public final class DetailsOfContractOffsetListener implements AppBarLayout.f_2 {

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
     * Offset 0 stops the refresh indicator; any nonzero offset, of either sign, shows it.
     */
    @Override
    public final void a(int offset) {
        DetailsOfContractFragment this_with = fragment;
        fa.j_2<Object>[] delegatedProperties = DetailsOfContractFragment.delegatedProperties;
        ic.v.o(this_with, "this$0");
        this_with.getViewBinding6().swipeRefresh.setRefreshing(offset != 0);
    }
}
