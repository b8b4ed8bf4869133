/*
 * Shows the news items of one type number from NewsListViewModel, and opens a details screen when
 * an item is clicked. In onViewCreated, the RecyclerView is first wired to the adapter. Next,
 * newsList is observed and drives whether the list or the empty-state header is visible. Only then
 * is the load for the type requested, so the observer is already registered when data arrives.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RelativeListBinding
import app.navigation.NewsListToDetailsAction
import app.schedule.adapter.NewsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.ui.viewModel.NewsListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each instance shows the news of one type number. That number is passed to getNewsListByType.
 * The type and title are kept in the arguments, so a page the system recreates keeps them.
 */
class NewsListByTypeFragment() :
    BaseFragment<NewsListViewModel>(R.layout.fragment_news_list_by_type),
    NewsAdapter.OnNewsClickListener {

    /**
     * The system uses the no-argument constructor when it recreates the page, so this one only
     * fills the arguments bundle.
     */
    constructor(type: Int, title: String) : this() {
        arguments = bundleOf(TYPE to type, TITLE to title)
    }

    /**
     * Read on every access through requireArguments, which throws if the fragment was made with
     * the no-argument constructor and given no arguments; getInt gives 0 when the key is absent.
     */
    val type get() = requireArguments().getInt(TYPE)
    val title get() = requireArguments().getString(TITLE)

    override val viewModel: NewsListViewModel by viewModel()
    private val binding by viewBinding(RelativeListBinding::bind)

    /**
     * Built once per fragment instance on first use, with this fragment as the click listener.
     */
    private val newsAdapter: NewsAdapter by lazy {
        NewsAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(true, title = resources.getString(R.string.news))

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = newsAdapter
            setHasFixedSize(true)
        }
        viewModel.newsList.observe(viewLifecycleOwner, createObserver {
            // A null value and an empty list are handled differently: an empty list hides the list
            // and shows the header, while null shows the list but keeps its previous items.
            if (it != null && it.isEmpty()) {
                binding.list.visibility = View.GONE
                binding.header.visibility = View.VISIBLE
            } else {
                binding.header.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                if (it != null) {
                    newsAdapter.newsItems = it
                    // The whole item list is replaced, so every row is redrawn.
                    newsAdapter.notifyDataSetChanged()
                }
            }
        })
        // Requested after observe so the observer is in place to receive the result.
        viewModel.getNewsListByType(type)
    }

    override fun onNewsClicked(slug: String, newsId: Int) {
        findNavController().navigate(
            NewsListToDetailsAction(
                slug,
                newsId
            )
        )
    }

    private companion object {
        const val TYPE = "type"
        const val TITLE = "title"
    }
}
