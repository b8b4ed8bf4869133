/*
 * Shows the agreement screen: two web views with HTML text, three option checkboxes and a list of
 * consent items from the view model. Checkbox and consent states start from the cache model in the
 * navigation arguments. The adapter callback and the select methods keep the three options and the
 * list in step. Selecting the first option checks every consent item, and selecting the third
 * clears them.
 */
package com.app.microleasing.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.microleasing.R
import app.binding.AgreementBinding as BottomSheetAgreementBinding
import com.app.microleasing.ui.adapter.AgreementAdapter
import com.app.microleasing.ui.viewModel.AgreementsViewModel
import consent.CheckFieldModel
import consent.ConsentItem
import app.navigation.AgreementCheckListener
import app.navigation.AgreementsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgreementsFragment : BaseFragment<AgreementsViewModel>(R.layout.bottom_sheet_agreement) {

    private val agreementsViewModel by viewModel<AgreementsViewModel>()

    val binding by viewBinding(BottomSheetAgreementBinding::bind)

    private val navArgs: AgreementsFragmentArgs by navArgs()

    var agreementAdapter: AgreementAdapter? = null

    /**
     * The select methods set these flags to true. The adapter callback reads firstSelected and
     * thirdSelected so it does not repeat a selection that is already in place.
     */
    var firstSelected: Boolean = false
    var secondSelected: Boolean = false
    var thirdSelected: Boolean = false

    /**
     * Updated from the adapter callback's allChecks argument each time the callback fires.
     */
    var allAccepted: Boolean = false

    override val viewModel: AgreementsViewModel get() = agreementsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(false)
        val cacheModel = navArgs.cacheModel
        binding.apply {
            titleText.setText(R.string.agreement)
            closeImg.setOnClickListener(FragmentClickListener(this@AgreementsFragment, 0))
            saveBtn.setOnClickListener(FragmentClickListener(this@AgreementsFragment, 1))

            // contentContainer becomes visible only after startContentWv reports that its page has
            // finished loading. The load of endContentWb has no effect on it.
            startContentWv.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    contentContainer.visibility = View.VISIBLE
                }
            }
            // The listeners are attached before the cached states are applied. A restored value
            // that changes a checkbox's state therefore reaches its listener, just as a tap would.
            approveAllCb.setOnCheckedChangeListener(AgreementCheckListener(this@AgreementsFragment, 0))
            removeAllCb.setOnCheckedChangeListener(AgreementCheckListener(this@AgreementsFragment, 1))
            chooseCb.setOnCheckedChangeListener(AgreementCheckListener(this@AgreementsFragment, 2))
            approveAllCb.isChecked = cacheModel.termsAccepted
            removeAllCb.isChecked = cacheModel.marketingAccepted
            chooseCb.isChecked = cacheModel.privacyAccepted

        }
        agreementsViewModel.getAgreementContent()
        agreementsViewModel.agreementLiveData.observe(viewLifecycleOwner, createObserver {
            // With this MIME type and encoding, loadData takes the HTML text as it is rather than
            // as base64.
            binding.startContentWv.loadData(it.title, "text/html; charset=utf-8", "UTF-8")
            binding.endContentWb.loadData(it.subtitle, "text/html; charset=utf-8", "UTF-8")

            // Copies the consent fields into a mutable list that the adapter receives. The restore
            // step below changes the checked flag on these same item objects.
            val list = arrayListOf<ConsentItem>()
            list.addAll(it.consentFieldList)

            // Restore previously saved consent states
            if (cacheModel.consentMap.isNotEmpty()) {
                // When the map is not empty, a CheckFieldModel whose id is missing or maps to
                // false ends up unchecked. For example, the map {3=true} leaves id 3 checked and
                // id 4 unchecked. An empty map keeps each item's own flag.
                for (model in list)
                    if (model is CheckFieldModel) {
                        model.checked = cacheModel.consentMap[model.id] == true
                    }
            }

            // The callback chooses one option by priority: firstChecked wins, then secondChecked,
            // and otherwise the third option. For example, secondChecked=true with
            // firstChecked=false always calls selectSecond. With both false, selectThird runs only
            // if thirdSelected is still false.
            agreementAdapter = AgreementAdapter(list) { allChecks, secondChecked, firstChecked ->
                allAccepted = allChecks
                if (firstChecked) {
                    if (!firstSelected)
                        selectFirst(true)
                } else if (secondChecked)
                    selectSecond(true)
                else if (!thirdSelected) {
                    selectThird(true)

                }
            }
            binding.agreementRv.layoutManager = LinearLayoutManager(activity)
            binding.agreementRv.adapter = agreementAdapter
        })
    }

    /**
     * Makes the first option the only checked one of the three checkboxes, then checks every
     * consent item through the adapter. Passing false only stores the flag.
     */
    fun selectFirst(selected: Boolean) {
        firstSelected = selected
        if (firstSelected) {
            if (!binding.approveAllCb.isChecked)
                binding.approveAllCb.isChecked = true
            // Unchecking the other two boxes can notify their listeners while this method is still
            // running.
            binding.chooseCb.isChecked = false
            binding.removeAllCb.isChecked = false
            agreementAdapter?.setAllChecked(true)

        }
    }

    /**
     * Works like selectFirst but for chooseCb, and it leaves the consent items unchanged.
     */
    fun selectSecond(selected: Boolean) {
        secondSelected = selected
        if (secondSelected) {
            if (!binding.chooseCb.isChecked)
                binding.chooseCb.isChecked = true
            binding.removeAllCb.isChecked = false
            binding.approveAllCb.isChecked = false
        }
    }

    /**
     * Mirrors selectFirst for removeAllCb, but it unchecks every consent item through the adapter.
     */
    fun selectThird(selected: Boolean) {
        thirdSelected = selected
        if (thirdSelected) {
            if (!binding.removeAllCb.isChecked)
                binding.removeAllCb.isChecked = true
            binding.approveAllCb.isChecked = false
            binding.chooseCb.isChecked = false
            agreementAdapter?.setAllChecked(false)
        }
    }

    /**
     * color is a color resource id. It is resolved against the button's context and set as the
     * button's tint list.
     */
    fun tintButton(button: CompoundButton, color: Int) {
        CompoundButtonCompat.setButtonTintList(
            button,
            ContextCompat.getColorStateList(button.context, color)
        )
    }
}
