/*
 * Runs a web sign-in inside a WebView and hands its outcome back to the requesting screen. The
 * navigation argument type is passed to the view model, which decides on each navigation through
 * handleUrl and drives the screen through three LiveData streams: a link to load, a URL to open
 * outside, and final data. Both a completed flow and a back press end in finishWithResult.
 */
package com.app.microleasing.ui.fragment.msi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentMsiAuthBinding
import com.app.microleasing.ui.fragment.BaseFragment
import com.app.microleasing.ui.model.MSIModel
import com.app.microleasing.ui.viewModel.MsiAuthViewModel

import navigation.MsiAuthArgs

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class MsiAuthFragment : BaseFragment<MsiAuthViewModel>(R.layout.fragment_msi_auth) {

    /**
     * Built lazily with args.type as its parameter, so the navigation arguments must be present by
     * the first access.
     */
    override val viewModel: MsiAuthViewModel by viewModel { parametersOf(args.type) }
    private val viewBinding: FragmentMsiAuthBinding by viewBinding(FragmentMsiAuthBinding::bind)
    private val args by navArgs<MsiAuthArgs>()
    private var webViewClient: WebViewClient = object : WebViewClient() {

        // A true result stops the WebView from loading the request itself, while false lets it
        // continue.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return viewModel.handleUrl(request)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(false)

        viewBinding.webView.apply {
            // The qualified reference assigns the fragment's client, since a bare name inside
            // apply resolves to the WebView's own property.
            webViewClient = this@MsiAuthFragment.webViewClient
            settings.javaScriptEnabled = true
        }

        viewModel.msiLink.observe(viewLifecycleOwner, createObserver { msi: MSIModel.MSILink ->
            msi.link?.let { url ->
                viewBinding.webView.loadUrl(url)
            }
        })
        // Opens the received link in an external app; failures are ignored
        viewModel.authMessage.observe(viewLifecycleOwner) { url ->
            val activity: Activity = requireActivity()
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
                true
            }.getOrDefault(false)
        }
        viewModel.msiData.observe(viewLifecycleOwner, createObserver { msi: MSIModel.MSIData ->
            finishWithResult(msi)
        })
    }

    /**
     * Passes args.requester as the result key with two pairs: the type and the data, which is null
     * on cancel.
     */
    private fun finishWithResult(msi: MSIModel.MSIData?) {
        findNavController().navigateUp()

        setFragmentResult(
            args.requester,
            "MSI_AUTH_TYPE_KEY" to args.type,
            "MSI_RESULT_KEY" to msi,
        )
    }

    /**
     * A back press ends the flow with a null result, so the requester still receives the type.
     */
    override fun popBackStack(destinationId: Int?) {
        finishWithResult(null)
    }
}
