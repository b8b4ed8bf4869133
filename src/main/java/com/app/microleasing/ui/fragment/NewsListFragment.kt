/*
 * Hosts a tabbed pager of four NewsListByTypeFragment pages for types 1 to 4, and navigates to the
 * details screen on a news click. onViewCreated builds the page list and hands it to
 * FragmentListAdapter for the pager. It then attaches TabLayoutMediator so the tabs follow the
 * pager. Finally it adds an end margin of tabMarginDp to each tab view. The margin step must come
 * after attach, because attach is what creates the tab views it walks over.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.TabPagerScreenBinding
import app.navigation.NewsListToDetailsAction
import app.navigation.TabTitleConfigurator
import app.schedule.adapter.FragmentListAdapter
import app.schedule.adapter.NewsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.ui.viewModel.BaseViewModel
import com.app.microleasing.ui.viewModel.NewsListViewModel
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class NewsListFragment : BaseFragment<BaseViewModel>(R.layout.fragment_news_list),
    NewsAdapter.OnNewsClickListener {

    private val binding by viewBinding(TabPagerScreenBinding::bind)
    /**
     * Declared as BaseViewModel for the base class, but Koin creates a NewsListViewModel.
     */
    override val viewModel: BaseViewModel by viewModel<NewsListViewModel>()

    private val tabMarginDp = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(true, title = resources.getString(R.string.news))


        // Tab order follows this list; each page carries its own type number and title in its
        // arguments.
        val tabFragments = arrayListOf<Fragment>(
            NewsListByTypeFragment(
                1,
                getString(R.string.news)
            ),
            NewsListByTypeFragment(
                2,
                getString(R.string.promotions)
            ),
            NewsListByTypeFragment(
                3,
                getString(R.string.blog)
            ),
            NewsListByTypeFragment(
                4,
                getString(R.string.charity)
            )
        )
        val adapter = FragmentListAdapter(this, tabFragments, 0)
        binding.apply {
            pager.adapter = adapter
            TabLayoutMediator(
                tabs,
                pager,
                TabTitleConfigurator(tabFragments, 1)
            )
                .attach()
        }

        // Relies on the TabLayout's first child being the strip that holds one view per tab, with
        // LinearLayout params.
        val tabs: ViewGroup = binding.tabs.getChildAt(0) as ViewGroup
        for (i in 0 until tabs.childCount) {
            val tab: View = tabs.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams

            // Converts the tab margin from dp to pixels using the horizontal dpi
            val displayMetrics = requireContext().resources.displayMetrics
            // For example, with xdpi 320, the margin is 320 / 160 × 3 = 6 pixels.
            layoutParams.marginEnd = (displayMetrics.xdpi / 160 * tabMarginDp).roundToInt()
            tab.layoutParams = layoutParams
            // Re-lays out the tab row so the new margin takes effect.
            binding.tabs.requestLayout()
        }
    }

    /**
     * Uses the same details navigation as the per-type pages.
     */
    override fun onNewsClicked(slug: String, newsId: Int) {
        findNavController().navigate(
            NewsListToDetailsAction(
                slug,
                newsId
            )
        )
    }
}
