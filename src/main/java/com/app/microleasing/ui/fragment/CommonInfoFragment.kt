/*
 * Shows the common information screen, where each of three buttons navigates to its own
 * destination. The article from the about-company view model fills a title and a web view. Each
 * time the article is emitted, the web view gets a fresh CommonInfoWebViewClient before its
 * content is loaded.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentCommonInfoBinding
import com.app.microleasing.ui.viewModel.AboutCompanyViewModel
import com.app.microleasing.ui.viewModel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommonInfoFragment : BaseFragment<BaseViewModel>(R.layout.fragment_common_info) {

    private val aboutCompanyViewModel by viewModel<AboutCompanyViewModel>()

    val binding by viewBinding(FragmentCommonInfoBinding::bind)

    override val viewModel: BaseViewModel get() = aboutCompanyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolBarText = getString(R.string.common_information)
        setupToolbar(true, false, title = toolBarText)

        binding.apply {
            aboutCompanyBtn.setOnClickListener {
                findNavController().navigate(CommonInfoFragmentDirections.toAboutCompanyFragment())
            }
            frequentlyAskedQuestionsBtn.setOnClickListener {
                findNavController().navigate(CommonInfoFragmentDirections.toFAQFragment())
            }
            moreInfoBtn.setOnClickListener {
                findNavController().navigate(CommonInfoFragmentDirections.toMoreInfoFragment())
            }
        }
        aboutCompanyViewModel.articleLiveData.observe(viewLifecycleOwner, createObserver { data ->
            binding.apply {
                aboutCompanyTitle.text = data.name
                aboutCompanyWB.webViewClient = CommonInfoWebViewClient(this@CommonInfoFragment)
                // The content is base64-encoded so that characters such as # or % in the HTML need
                // no URL escaping. Null content encodes zero bytes, which gives an empty page.
                aboutCompanyWB.loadData(
                    Base64.encodeToString(data.content?.toByteArray() ?: ByteArray(0), Base64.NO_PADDING),
                    "text/html",
                    "base64"
                )
            }
        })
    }
}
