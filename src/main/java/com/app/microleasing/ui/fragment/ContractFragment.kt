/*
 * Lists contracts from ContractViewModel in a RecyclerView and opens a contract's details when one
 * is tapped. The fragment serves as the adapter's click listener. It requests contracts, observes
 * the contracts LiveData and replaces the adapter contents on each emission. An error-page item in
 * the list triggers another fetch.
 */
package com.app.microleasing.ui.fragment

import app.schedule.adapter.DataModelAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.FragmentContractBinding
import com.app.microleasing.ui.model.DataModel
import com.app.microleasing.ui.viewModel.ContractViewModel
import listeners.AdapterListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContractFragment : BaseFragment<ContractViewModel>(R.layout.fragment_contract), AdapterListener {

    override val viewModel: ContractViewModel by viewModel()
    private val viewBinding: FragmentContractBinding by viewBinding(FragmentContractBinding::bind)

    /**
     * Created on first use in onViewCreated, with this fragment as its AdapterListener.
     */
    private val dataAdapter: DataModelAdapter by lazy { DataModelAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(true, title = resources.getString(R.string.contracts))

        viewBinding.recyclerViewContract.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dataAdapter
        }
        viewModel.getContracts(false)

        viewModel.contracts.observe(viewLifecycleOwner, Observer(::updateUI))

        with(viewBinding.swipeRefreshLay) {
            // The pull-to-refresh gesture is off, so the layout only shows a loading spinner.
            isEnabled = false
            // Posted so the spinner is set after the current main-thread work. loading is read
            // only once here, and afterwards only updateUI turns the spinner off.
            post(::setRefreshing)
        }
    }

    private fun setRefreshing() {
        viewBinding.swipeRefreshLay.isRefreshing = viewModel.loading.value == true
    }

    private fun updateUI(data: List<Any>) {
        // Clearing first makes each emission replace the list rather than append to it.
        dataAdapter.clear()
        dataAdapter.addItems(data)
        dataAdapter.notifyDataSetChanged()
        viewBinding.swipeRefreshLay.isRefreshing = false
        viewBinding.emptyView.isVisible = data.isEmpty()
    }

    override fun onItemClick(item: Any?, tag: String?) {
        // Taps on any other item type do nothing.
        when (item) {
            is DataModel.ContractModel -> {
                // A contract without an id navigates with id 0.
                val id = item.id ?: 0
                val action =
                    ContractFragmentDirections.actionContractFragmentToDetailsOfContractFragment(id)
                findNavController().navigate(action)
            }

            is DataModel.ErrorPageModel -> {
                // Retrying from the error page passes true, unlike the first load in
                // onViewCreated.
                viewModel.getContracts(true)
            }
        }
    }


}
