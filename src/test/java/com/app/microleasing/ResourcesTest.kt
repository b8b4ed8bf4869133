/*
 * Robolectric tests that check resources against the code. The first test inflates every layout
 * file on disk and binds those in binders with their view-binding classes. The second reads the
 * compiled nav graph and checks that it declares every id in navigatedIds. Both tests share one
 * themed context and an inflater whose Factory2 replaces FragmentContainerView with a FrameLayout.
 */
package com.app.microleasing

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import app.binding.AgreementBinding
import app.binding.CheckBoxFieldBinding
import app.binding.ContractManagerInfoBinding
import app.binding.DetailsFieldBinding
import app.binding.DocumentBinding
import app.binding.FieldFilePickerBinding
import app.binding.FieldRadioGroupBinding
import app.binding.FieldTitleBinding
import app.binding.FragmentContractBinding
import app.binding.FragmentDetailsOfContractBinding
import app.binding.FragmentMapBinding
import app.binding.FragmentOfficeDetailsBinding
import app.binding.LinkFieldBinding
import app.binding.ListNextBinding
import app.binding.ListNextTabsBinding
import app.binding.MobileNumberBinding
import app.binding.NewsDetailsBinding
import app.binding.RelativeListBinding
import app.binding.TabPagerScreenBinding
import binding.FieldCheckboxLayoutBinding
import binding.FieldWebViewLayoutBinding
import binding.ItemFileNewBinding
import binding.PriceInputBinding
import com.app.microleasing.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * With the plain Application configured, Robolectric does not create the app's own Application
 * class for these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    /**
     * Wrapping the application in the app theme lets layouts that refer to theme attributes
     * resolve them during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MicroLeasing)

    /** Fragment hosts need a FragmentActivity; no binding reads them, so here they stand as frames. */
    private val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
        // The factory returns null for every other tag, so the inflater builds those views the
        // normal way.
        factory2 = object : LayoutInflater.Factory2 {
            // Only a tag that matches FragmentContainerView's full class name is swapped.
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                if (name == FragmentContainerView::class.java.name) FrameLayout(context, attrs) else null

            // The form without a parent delegates with a null parent, so both inflater entry
            // points give the same swap.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet) =
                onCreateView(null, name, context, attrs)
        }
    }

    /**
     * Maps a layout id to a bind call. A layout that is not listed is still inflated but not
     * bound. Binding fails when a view the binding requires is absent, and that is what the test
     * catches. The login, sign-up and consultation entries also bind MobileNumberBinding on the
     * same view, so the phone block is checked too. field_title_layout ignores the given view and
     * inflates its own.
     */
    private val binders: Map<Int, (View) -> ViewBinding> = mapOf(
        R.layout.activity_main to ActivityMainBinding::bind,
        R.layout.bottom_sheet_agreement to AgreementBinding::bind,
        R.layout.contract_manager_info to ContractManagerInfoBinding::bind,
        R.layout.document to DocumentBinding::bind,
        R.layout.field_checkbox_layout to FieldCheckboxLayoutBinding::bind,
        R.layout.field_title_layout to { FieldTitleBinding.inflate(inflater, null) },
        R.layout.field_web_view_layout to FieldWebViewLayoutBinding::bind,
        R.layout.fragment_application_for_consultation to { FragmentApplicationForConsultationBinding.bind(it).also { _ -> MobileNumberBinding.bind(it) } },
        R.layout.fragment_common_info to FragmentCommonInfoBinding::bind,
        R.layout.fragment_contacts to FragmentContactsBinding::bind,
        R.layout.fragment_contract to FragmentContractBinding::bind,
        R.layout.fragment_create_code_word to FragmentCreateCodeWordBinding::bind,
        R.layout.fragment_details_of_contract to FragmentDetailsOfContractBinding::bind,
        R.layout.fragment_fields to ListNextBinding::bind,
        R.layout.fragment_home to FragmentHomeBinding::bind,
        R.layout.fragment_leasing_calculator to FragmentLeasingCalculatorBinding::bind,
        R.layout.fragment_login to { FragmentLoginBinding.bind(it).also { _ -> MobileNumberBinding.bind(it) } },
        R.layout.fragment_map to FragmentMapBinding::bind,
        R.layout.fragment_more to FragmentMoreBinding::bind,
        R.layout.fragment_msi_auth to FragmentMsiAuthBinding::bind,
        R.layout.fragment_news_details to NewsDetailsBinding::bind,
        R.layout.fragment_news_list to TabPagerScreenBinding::bind,
        R.layout.fragment_news_list_by_type to RelativeListBinding::bind,
        R.layout.fragment_office_details to FragmentOfficeDetailsBinding::bind,
        R.layout.fragment_payment_info to FragmentPaymentInfoBinding::bind,
        R.layout.fragment_product_offer to FragmentProductOfferBinding::bind,
        R.layout.fragment_questionnaire to FragmentQuestionnaireBinding::bind,
        R.layout.fragment_questionnaire_details to FragmentQuestionnaireDetailsBinding::bind,
        R.layout.fragment_sign_up to { FragmentSignUpBinding.bind(it).also { _ -> MobileNumberBinding.bind(it) } },
        R.layout.fragment_step_fields to ListNextTabsBinding::bind,
        R.layout.fragment_verification to FragmentVerificationBinding::bind,
        R.layout.item_chooser_btn to ItemChooserBtnBinding::bind,
        R.layout.item_common_button to ItemCommonButtonBinding::bind,
        R.layout.item_error to ItemErrorBinding::bind,
        R.layout.item_field_checkbox to CheckBoxFieldBinding::bind,
        R.layout.item_field_details to DetailsFieldBinding::bind,
        R.layout.item_field_file_picker to FieldFilePickerBinding::bind,
        R.layout.item_field_input_price to PriceInputBinding::bind,
        R.layout.item_field_link to LinkFieldBinding::bind,
        R.layout.item_field_radio_group to FieldRadioGroupBinding::bind,
        R.layout.item_file_new to ItemFileNewBinding::bind,
        R.layout.item_header_calculator to ItemHeaderCalculatorBinding::bind,
        R.layout.item_input_field_calculator to ItemInputFieldCalculatorBinding::bind,
        R.layout.item_payment_schedule_calculator to ItemPaymentScheduleCalculatorBinding::bind,
        R.layout.item_recycler to ItemRecyclerBinding::bind,
    )

    /** The ids the code navigates to or pops back to, and the actions it names. */
    private val navigatedIds = listOf(
        R.id.loginFragment, R.id.verificationFragment, R.id.createCodeWordFragment, R.id.msiFragment,
        R.id.codeWordInputDialog, R.id.MainFragment, R.id.ProfileFragment, R.id.AboutFragment,
        R.id.ConfigurationFragment, R.id.ExceptionsFragment, R.id.settings,
        R.id.action_applicationForConsultationFragment_to_homeFragment, R.id.action_contactsFragment_to_mapFragment,
        R.id.action_contractFragment_to_detailsOfContractFragment, R.id.action_homeFragment_to_contractFragment,
        R.id.action_homeFragment_to_detailsOfContractFragment, R.id.action_homeFragment_to_leasingCalculatorFragment,
        R.id.action_homeFragment_to_onlineFragment, R.id.action_homeFragment_to_productOfferFragment,
        R.id.action_homeFragment_to_questionnaireFragment,
        R.id.action_leasingCalculatorFragment_to_applicationForConsultationFragment,
        R.id.action_loginFragment_to_SMSCodeFragment, R.id.action_loginFragment_to_applicationForConsultationFragment,
        R.id.action_loginFragment_to_leasingCalculatorFragment, R.id.action_loginFragment_to_signUpFragment,
        R.id.action_moreFragment_to_CommonInfoFragment, R.id.action_moreFragment_to_NewsListFragment,
        R.id.action_moreFragment_to_contactsFragment, R.id.action_moreFragment_to_contractFragment,
        R.id.action_moreFragment_to_contractListFragment, R.id.action_moreFragment_to_paymentInfoFragment,
        R.id.action_newsDetails_to_newsDetails, R.id.action_newsListFragment_to_NewsDetailsFragment,
        R.id.action_signUpFragment_to_SMSCodeFragment, R.id.action_signUpFragment_to_agreement_fragment,
        R.id.action_verificationFragment_to_homeFragment, R.id.homeFragmentNewNav, R.id.navigateDocumentOnline,
        R.id.navigate_to_application_consultation, R.id.navigate_to_details, R.id.navigate_to_disagreement_note,
        R.id.navigate_to_home, R.id.navigate_to_leasingCalculatorFragment, R.id.navigate_to_questionnaire_details,
        R.id.navigate_to_requisites_dialog, R.id.open_about_company_info, R.id.open_frequently_asked_questionsUrl,
        R.id.open_more_info,
    )

    /**
     * Any exception during inflation or binding fails this test.
     */
    @Test
    fun everyLayoutInflatesAndItsBindingBinds() {
        // Layout names come from the source folder relative to the working directory, so the test
        // must run from the module folder. If the folder is absent, list() gives null and the !!
        // throws. A name with no matching resource resolves to 0.
        val layouts = File("src/main/res/layout").list()!!.map {
            context.resources.getIdentifier(it.removeSuffix(".xml"), "layout", context.packageName)
        }
        // Every layout in binders must exist on disk, so a renamed or deleted layout that is still
        // in the map fails here.
        assertTrue(layouts.containsAll(binders.keys))
        layouts.forEach { layout ->
            try {
                // Each layout is inflated into a fresh FrameLayout parent without being attached,
                // so root layout params are resolved. When a binder exists, its result replaces
                // the plain inflation as the check.
                binders[layout]?.invoke(inflater.inflate(layout, FrameLayout(context), false))
                    ?: inflater.inflate(layout, FrameLayout(context), false)
            } catch (e: Exception) {
                // The failure is rethrown under the layout's entry name, so the report names the
                // broken file.
                throw AssertionError(context.resources.getResourceEntryName(layout), e)
            }
        }
    }

    /**
     * Both assertions read the same compiled nav_graph resource.
     */
    @Test
    fun navGraphHoldsEveryIdTheCodeNavigatesTo() {
        val ids = mutableSetOf<Int>()
        // Every start tag's android:id goes into one set, whether it belongs to the graph, a
        // destination or an action. Tags without an id add 0.
        context.resources.getXml(R.navigation.nav_graph).use { parser ->
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) {
                    ids += parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
                }
            }
        }
        // Names of navigated ids missing from the graph are compared with an empty list, so a
        // failure prints exactly which ones are missing. The assertion after it pins eight ids to
        // fixed numeric values, so any resource change that renumbers them fails the test.
        assertEquals(emptyList<String>(), navigatedIds.filter { it !in ids }.map(context.resources::getResourceEntryName))
        // app/navigation writes these values into hashCode()
        assertEquals(
            listOf(0x7f0a0038, 0x7f0a004c, 0x7f0a0062, 0x7f0a0063, 0x7f0a0065, 0x7f0a0227, 0x7f0a0229, 0x7f0a022a),
            listOf(
                R.id.action_applicationForConsultationFragment_to_homeFragment, R.id.action_homeFragment_to_onlineFragment,
                R.id.action_signUpFragment_to_SMSCodeFragment, R.id.action_signUpFragment_to_agreement_fragment,
                R.id.action_verificationFragment_to_homeFragment, R.id.navigate_to_home,
                R.id.navigate_to_questionnaire_details, R.id.navigate_to_requisites_dialog,
            )
        )
    }
}
