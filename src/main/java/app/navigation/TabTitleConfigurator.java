package app.navigation;

import com.app.microleasing.ui.fragment.NewsListByTypeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Обработчик для инициализации заголовков вкладок.
 */
public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Аргумент для различения лямбда-функций.
     */
    public final int kind;
    /**
     * Список, по которому определяются заголовки вкладок.
     */
    public final List items;

    /**
     * Принимает список, по которому определяются заголовки вкладок, и индекс лямбды.
     *
     * @param items список, по которому определяются заголовки вкладок.
     * @param kind  индекс лямбды.
     */
    public TabTitleConfigurator(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Инициализация заголовка вкладки.
     *
     * @param tab      вкладка.
     * @param position позиция вкладки.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // kind 0 expects a list of Pair with the title first; any other kind expects a list of
        // fragments.
        switch (kind) {
            case 0:
                List offices_ = this.items;
                Intrinsics.checkNotNullExpressionValue(offices_, "offices");
                // position indexes a copy of offices, not offices itself.
                tab.setText((CharSequence) ((Pair) CollectionsKt.toList(offices_).get(position)).getFirst());
                return;
            default:
                List fragmentList = this.items;
                Intrinsics.checkNotNullParameter(fragmentList, "$fragmentList");
                // A position outside the list throws IndexOutOfBoundsException.
                Object obj = fragmentList.get(position);
                // Entries that are not NewsListByTypeFragment, or that have a null title, give an
                // empty tab title instead of an error.
                NewsListByTypeFragment newsListByTypeFragment = obj instanceof NewsListByTypeFragment ? (NewsListByTypeFragment) obj : null;
                String str = newsListByTypeFragment != null ? newsListByTypeFragment.getTitle() : null;
                if (str == null) {
                    str = "";
                }
                tab.setText(str);
        }
    }

}
