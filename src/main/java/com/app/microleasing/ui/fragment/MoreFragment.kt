/*
 * Menu screen that shows the client's name and phone, routes button clicks to listeners and
 * navigation, and reacts to view model data. Observers are bound to viewLifecycleOwner, so they
 * stop when the view is destroyed, not when the fragment is. A logout result sends the user back
 * to the login screen.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import com.app.microleasing.databinding.FragmentMoreBinding
import com.app.microleasing.ui.viewModel.MoreViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment : BaseFragment<MoreViewModel>(R.layout.fragment_more) {

    override val viewModel: MoreViewModel by viewModel()

    val viewBinding by viewBinding(FragmentMoreBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(true, true)

        val binding = viewBinding
        // Each MoreClickListener gets this fragment and a distinct code from 1 to 5 that tells the
        // buttons apart.
        binding.commonInfoBtn.setOnClickListener(MoreClickListener(this, 1))
        binding.newsBtn.setOnClickListener(MoreClickListener(this, 2))
        binding.howToPayBtn.setOnClickListener(MoreClickListener(this, 3))
        binding.contactBtn.setOnClickListener(MoreClickListener(this, 4))
        // Logout has to be confirmed in a bottom sheet
        binding.exitBtn.setOnClickListener(MoreClickListener(this, 5))

        viewModel.logoutResult.observe(viewLifecycleOwner, createObserver {
            // With inclusive set to false, loginFragment stays and every destination above it is
            // popped, so login becomes visible.
            findNavController().popBackStack(R.id.loginFragment, false)
        })

        viewModel.newsList.observe(viewLifecycleOwner, createObserver {
        })
        viewModel.userInfo.observe(viewLifecycleOwner, createObserver {
            // userInfo is a pair: first holds the name and second the phone.
            binding.clientNameTv.text = it.first
            binding.clientPhoneTv.text = it.second
        })

        binding.contractsBtn.setOnClickListener{
            findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToContractListFragment())
        }

    }
}
