/*
 * Shows one news item and lets the user step to the previous or next item of the same type. The
 * view model is built from the slug and type in the navigation arguments, and the fragment also
 * asks it for the list of that type. The details observer fills the header and WebView and stores
 * the shown slug on the view model. The list observer uses that slug to find the current entry and
 * its neighbours for the buttons.
 */
package com.app.microleasing.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.NewsDetailsBinding as FragmentNewsDetailsBinding
import com.app.microleasing.ui.viewModel.NewsDetailsViewModel
import app.navigation.NewsDetailsArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NewsDetailsFragment :
    BaseFragment<NewsDetailsViewModel>(R.layout.fragment_news_details) {

    /**
     * Set by the list observer to the entry's previousTitle or nextTitle value, which is used as a
     * slug, or to an empty string when there is none; the matching button is then hidden.
     */
    private var previousSlug: String? = null
    private var nextSlug: String? = null

    private val viewBinding by viewBinding(FragmentNewsDetailsBinding::bind)

    val navArgs by navArgs<NewsDetailsArgs>()

    /**
     * Koin passes the slug and the type to the view model's constructor in this order.
     */
    override val viewModel: NewsDetailsViewModel by viewModel {
        parametersOf(
            navArgs.newsSlug,
            navArgs.newsType,
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenTitle = resources.getString(R.string.news)
        setupToolbar(true, title = screenTitle)
        viewModel.getNewsListByType(navArgs.newsType)
        // One list observer for the screen; it matches on the slug the details last set.
        viewModel.newsList.observe(viewLifecycleOwner, createObserver { newsList ->
            val currentNews = newsList?.firstOrNull { it.slug == viewModel.slug }

            // Hide the navigation row when there is neither a next nor a previous item
            viewBinding.buttonContainer.isVisible =
                !(currentNews?.nextTitle == null && currentNews?.previousTitle == null)
            // If no entry matches the slug, both buttons and their row stay hidden. For example,
            // with previousTitle null and nextTitle set, only the next button shows.
            viewBinding.previousBtn.isVisible = currentNews?.previousTitle != null
            viewBinding.nextBtn.isVisible = currentNews?.nextTitle != null

            nextSlug = currentNews?.nextTitle ?: ""
            previousSlug = currentNews?.previousTitle ?: ""

        })
        viewModel.details.observe(viewLifecycleOwner, createObserver { newsDetailModel ->
            viewModel.slug = newsDetailModel.slug

            // Replaces the generic news title set above with one chosen by the details.
            val title = getString(newsDetailModel.screenTitleRes)
            mainToolbar?.title = title

            viewBinding.newsDate.text = newsDetailModel.date
            viewBinding.newsTitle.text = newsDetailModel.newsTitle
            // The markup goes in Base64 so that characters such as '#' or '%' are not read as URL
            // syntax by loadData.
            val encodedHtml =
                Base64.encodeToString(newsDetailModel.description.toByteArray(), Base64.NO_PADDING)
            viewBinding.newsDescriptionWB.loadData(encodedHtml, "text/html", "base64")
        })

        val binding = viewBinding
        binding.nextBtn.setOnClickListener {
            // Opens this same screen with the same type and the neighbour's slug.
            val directions =
                NewsDetailsFragmentDirections.actionNewsDetailsToNewsDetails(navArgs.newsType, nextSlug!!)
            findNavController().navigate(directions)
        }
        binding.previousBtn.setOnClickListener {
            val directions =
                NewsDetailsFragmentDirections.actionNewsDetailsToNewsDetails(navArgs.newsType, previousSlug!!)
            findNavController().navigate(directions)
        }

        binding.newsDescriptionWB.webViewClient = object : WebViewClient() {
            // Links inside the news body are opened in an external app
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                val activity = activity
                // A null request yields the string "null" here.
                val url = request?.url.toString()
                // Failures, such as no app able to handle the URL, are caught and the result is
                // ignored.
                runCatching {
                    Intent(Intent.ACTION_VIEW).also {
                        it.data = Uri.parse(url)
                        activity?.startActivity(it)
                    }
                    true
                }.getOrDefault(false)
                // Returning true stops the WebView from loading the link itself, even when no
                // activity was started.
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The content fades in only once the HTML has finished rendering.
                binding.scrollContainer.apply {
                    startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
                    isVisible = true
                }
                super.onPageFinished(view, url)
            }
        }
        binding.newsDescriptionWB.isScrollbarFadingEnabled = true
    }
}
