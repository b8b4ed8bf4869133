/*
 * Lists product offers in a RecyclerView and routes taps on them. On view creation it asks the
 * view model to load offers, and each emitted list replaces the adapter's items and rebinds the
 * list. Item clicks with action "OPEN_URL" open the offer's link in an external viewer. Any other
 * action, and the floating button, navigate to the consultation application screen.
 */
package com.app.microleasing.ui.fragment

import adapter.ProductOfferAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentProductOfferBinding
import com.app.microleasing.ui.model.ProductOffer
import com.app.microleasing.ui.viewModel.ProductOfferViewModel
import androidx.navigation.ActionOnlyNavDirections
import listeners.AdapterListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductOfferFragment : BaseFragment<ProductOfferViewModel>(R.layout.fragment_product_offer), AdapterListener {

    override val viewModel: ProductOfferViewModel by viewModel()
    private val viewBinding by viewBinding(FragmentProductOfferBinding::bind)
    /**
     * Lazy, so one adapter with this fragment as its click listener is reused across emissions.
     */
    private val adapter by lazy {
        ProductOfferAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(true, title = requireContext().resources.getString(R.string.products))

        // LiveData keeps its latest value, so the observer registered next still gets a result
        // that arrives before it is attached.
        viewModel.loadProductOffers()

        viewModel.productOffersLiveData.observe(viewLifecycleOwner, createObserver { productOffers ->
            adapter.items.clear()
            adapter.items.addAll(productOffers.toList())
            // The layout manager and adapter are reassigned on every emission, which makes the
            // list redraw its new items.
            viewBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@ProductOfferFragment.adapter
                setHasFixedSize(true)
            }
        })

        viewBinding.addFab.apply {
            show()
            setOnClickListener {
                navigate(ActionOnlyNavDirections(R.id.navigate_to_application_consultation))
            }
        }
    }

    /**
     * A null item or one that isn't a ProductOffer is ignored. A null action falls through to the
     * else branch and navigates.
     */
    override fun onItemClick(item: Any?, action: String?) {
        if (item is ProductOffer) {
            when (action) {
                "OPEN_URL" -> {
                    val activity = requireActivity()
                    // A null link becomes an empty string, which parses to an empty Uri.
                    val link = item.link ?: ""

                    // runCatching absorbs failures such as no app being able to handle the link,
                    // so a bad or empty link does nothing instead of crashing.
                    runCatching {
                        val webIntent = Intent(Intent.ACTION_VIEW)
                        webIntent.data = Uri.parse(link)
                        activity.startActivity(webIntent)
                    }
                }
                else -> {
                    navigate(ActionOnlyNavDirections(R.id.navigate_to_application_consultation))
                }
            }
        }
    }
}
