package app.navigation;

import com.app.microleasing.ui.fragment.NewsListByTypeFragment;
import com.app.microleasing.ui.fragment.NewsListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt___CollectionsKt;

/**
 * Обработчик для инициализации заголовков вкладок.
 */
public final class TabTitleConfigurator implements com.google.android.material.tabs.c.b_2 {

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
    public final void a(TabLayout.f_2 tab, int position) {
        // kind 0 expects a list of Pair with the title in j; any other kind expects a list of
        // fragments.
        switch (kind) {
            case 0:
                List offices_ = this.items;
                ic.v.n(offices_, "offices");
                // position indexes the result of W1 on offices, not offices itself.
                tab.b((CharSequence) ((Pair) CollectionsKt___CollectionsKt.W1(offices_).get(position)).j);
                return;
            default:
                List fragmentList = this.items;
                fa.j_2<Object>[] propertyDelegates = NewsListFragment.delegatedProperties;
                ic.v.o(fragmentList, "$fragmentList");
                // A position outside the list throws IndexOutOfBoundsException.
                Object obj = fragmentList.get(position);
                // Entries that are not NewsListByTypeFragment, or that have a null title, give an
                // empty tab title instead of an error.
                NewsListByTypeFragment newsListByTypeFragment = obj instanceof NewsListByTypeFragment ? (NewsListByTypeFragment) obj : null;
                String str = newsListByTypeFragment != null ? newsListByTypeFragment.title : null;
                if (str == null) {
                    str = "";
                }
                tab.b(str);
        }
    }

}
