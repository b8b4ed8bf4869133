/*
 * Lists the offices of one city. The city name comes from the fragment arguments and goes into the
 * view model. Each list the view model emits replaces the adapter's data wholesale and redraws
 * every row.
 */
package com.app.microleasing.ui.fragment.offices

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.FragmentOfficeDetailsBinding
import com.app.microleasing.ui.fragment.BaseFragment
import com.app.microleasing.ui.viewModel.BaseViewModel
import com.app.microleasing.ui.viewModel.OfficeDetailsViewModel
import app.schedule.adapter.OfficesAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OfficeDetailsFragment : BaseFragment<BaseViewModel>(R.layout.fragment_office_details) {

    /**
     * If the arguments or the city_name entry are missing, the view model receives an empty string
     * instead of null.
     */
    override val viewModel: OfficeDetailsViewModel by viewModel {
        parametersOf(arguments?.getString("city_name").orEmpty())
    }
    private val viewBinding: FragmentOfficeDetailsBinding by viewBinding(FragmentOfficeDetailsBinding::bind)
    private val officeAdapter: OfficesAdapter by lazy {
        OfficesAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = viewBinding.contactsRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = officeAdapter
        // This tells the RecyclerView that changes to the adapter's contents never resize the list
        // view itself.
        recyclerView.setHasFixedSize(true)

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed. A
        // new list replaces the old one and refreshes every row.
        viewModel.officesLiveData.observe(viewLifecycleOwner) { offices ->
            officeAdapter.offices = offices
            officeAdapter.notifyDataSetChanged()
        }
    }

    companion object
}
