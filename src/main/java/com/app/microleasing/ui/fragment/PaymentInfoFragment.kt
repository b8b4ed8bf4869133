/*
 * Shows the payment-instructions article in a WebView. The fragment observes the view model's
 * article LiveData, and for each emitted article it installs a PaymentInfoWebViewClient and loads
 * the article's HTML as base64 data.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.util.Base64
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentPaymentInfoBinding
import com.app.microleasing.ui.model.ArticleModel
import com.app.microleasing.ui.viewModel.BaseViewModel
import com.app.microleasing.ui.viewModel.PaymentInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentInfoFragment :
    BaseFragment<BaseViewModel>(R.layout.fragment_payment_info) {

    private val paymentInfoViewModel: PaymentInfoViewModel by viewModel()
    val viewBinding: FragmentPaymentInfoBinding by viewBinding(FragmentPaymentInfoBinding::bind)

    /**
     * The base class is typed to BaseViewModel, so this override returns the concrete
     * PaymentInfoViewModel through it.
     */
    override val viewModel: BaseViewModel
        get() = paymentInfoViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(true, false, getString(R.string.how_to_pay))
        paymentInfoViewModel.paymentInfoLiveData.observe(viewLifecycleOwner, createObserver { articleModel: ArticleModel ->
            viewBinding.paymentInfoWB.webViewClient = PaymentInfoWebViewClient(this@PaymentInfoFragment)
            // Null content becomes an empty page. Base64 encoding means characters such as '#' or
            // '%' in the HTML need no escaping for loadData, and NO_PADDING leaves off trailing
            // '=' padding.
            val encodedHtml = Base64.encodeToString(articleModel.content.orEmpty().toByteArray(), Base64.NO_PADDING)
            viewBinding.paymentInfoWB.loadData(encodedHtml, "text/html", "base64")
        })
    }
}
