/*
 * Robolectric tests of home, log-out, the More menu, the leasing calculator, the consultation
 * request and the product offers. Every test starts the app against its own BackendStub and stops
 * both afterwards. Most helpers find a view by its exact visible text, walking the current
 * screen's view tree depth first. Taps climb from that text to the nearest ancestor that has a
 * click listener, and options are picked inside the most recent showing
 * MessageBottomSheetFragment. The calculator is filled through taps, sheet picks and text entry.
 * Between entries the tests wait for the CalculatorState in Koin to report it is ready, and the
 * schedule shown is compared with one computed by calling the server directly.
 */
package com.app.microleasing.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import calculator.CalculatorState
import com.google.android.material.textfield.TextInputLayout
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.microleasing.R
import com.app.microleasing.currentScreen
import com.app.microleasing.logIn
import com.app.microleasing.startApp
import com.app.microleasing.visibleTexts
import com.app.microleasing.waitFor
import com.app.microleasing.ui.component.MessageBottomSheetFragment
import com.app.microleasing.ui.fragment.ApplicationForConsultationFragment
import com.app.microleasing.ui.fragment.LeasingCalculatorFragment
import com.app.microleasing.ui.fragment.LoginFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.app.microleasing.stopApp
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import preferences.Preferences
import stubs.BackendStub
import java.time.Duration

/**
 * Home, log-out, the More menu, the calculator, the consultation request
 * and the product offers from MainActivity against the backend stand-in. The tall screen
 * lays out every calculator row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HomeScreensTest {
    /**
     * Port 0 lets the system choose a free port; the chosen address is read back through baseUrl.
     */
    private val stub = BackendStub.start(0)
    /**
     * Property initializers run in order, so the stub is already listening when the app is started
     * with its URL.
     */
    private val activity: FragmentActivity = startApp(stub.baseUrl())

    @After
    fun stop() {
        // The app is stopped before its server, so nothing outlives the test.
        stopApp()
        stub.stop()
    }

    /**
     * The id of the navigation destination currently shown by the NavHostFragment's controller.
     */
    private fun destination() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController.currentDestination!!.id

    private fun screen() = activity.currentScreen().requireView()

    /**
     * Lazy pre-order walk: the root first, then each child's subtree in child order.
     */
    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    /** The shown view under root whose own text is text, once there is one. */
    private fun view(text: String, root: () -> View = ::screen): View {
        // isShown also requires every ancestor to be visible, so texts on hidden screens or
        // collapsed rows are ignored.
        fun find() = views(root()).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }
        waitFor(text) { find() != null }
        return find()!!
    }

    /** Taps the view showing text, or the row holding it, once it takes taps. */
    private fun tap(text: String, root: () -> View = ::screen) {
        // For each matching text view, walks it and its ancestors, taking the first view that has
        // a click listener. A label inside a clickable row therefore taps the row.
        fun target() = views(root()).filter { it is TextView && it.text.toString() == text && it.isShown }
            .flatMap { generateSequence(it) { v -> v.parent as? View } }.firstOrNull { it.hasOnClickListeners() }
        // The target is searched again after the wait, so a screen recreated in between is still
        // handled.
        waitFor(text) { target() != null }
        target()!!.performClick()
    }

    /** The view of the sheet the screen opened last. */
    private fun sheet(): View {
        // Sheets that were dismissed but are still in the fragment manager are skipped by
        // requiring a showing dialog; the last one is the newest.
        fun last() = activity.currentScreen().childFragmentManager.fragments.filterIsInstance<MessageBottomSheetFragment>()
            .lastOrNull { it.dialog?.isShowing == true }?.view
        waitFor("the sheet") { last() != null }
        return last()!!
    }

    /**
     * Option texts are searched only inside the sheet, so matching labels behind it are not
     * tapped.
     */
    private fun pick(option: String) = tap(option, ::sheet)

    private fun type(field: EditText, text: String) {
        // Gives the field focus before the text changes and takes it away afterwards, as a user's
        // edit would.
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
    }

    /** The calculator's input field whose hint starts with header. */
    private fun input(header: String) = views(screen()).filterIsInstance<TextInputLayout>()
        .first { it.hint.toString().startsWith(header) }.editText!!

    /**
     * Waits for the CalculatorState singleton from Koin to report it is ready to calculate.
     */
    private fun ready() = waitFor("the stand-in's ranges") { GlobalContext.get().get<CalculatorState>().isReadyToCalculate }

    private fun fillCalculator(cost: String) {
        // The taps run in the form's order: client type, subject, condition, age and currency, and
        // only then the numbers.
        tap(activity.getString(R.string.leasing_calculator))
        waitFor("the calculator") { activity.currentScreen() is LeasingCalculatorFragment }
        tap("Физическое лицо")
        tap("Предмет лизинга"); pick("car")
        tap("Новый")
        tap("Год выпуска"); pick("3")
        tap("USD")
        // Waited for once before the cost is typed and again after the term, before the advance.
        ready()
        type(input("Стоимость"), cost)
        type(input("Срок"), "24")
        ready()
        type(input("Аванс"), "20")
        tap("Аннуитетный")
    }

    @Test
    fun homeShowsBannersAndCardsAfterLogIn() {
        activity.logIn(stub)
        val pager = screen().findViewById<ViewPager2>(R.id.onboardViewPager)
        // Two banners are expected from the server.
        waitFor("the banners") { pager.adapter?.itemCount == 2 }
        // Banner images load asynchronously, so the test waits for some ImageView in the pager to
        // receive a drawable.
        waitFor("the banner's image") { views(pager).filterIsInstance<ImageView>().any { it.drawable != null } }
        view(activity.getString(R.string.no_completed_questionnaires))
        tap("Vela Sedan 1.6")
        waitFor("the contract") { destination() == R.id.detailsOfContractFragment }
    }

    @Test
    fun logOutReturnsToLogInWithoutToken() {
        activity.logIn(stub)
        // Token stored while logged in, kept to be replayed against the server after log-out.
        val token = GlobalContext.get().get<Preferences>().get("sessionToken")
        activity.findViewById<View>(R.id.settings).performClick()
        tap(activity.getString(R.string.exit))
        // The sheet's bottom button confirms the log-out.
        sheet().findViewById<View>(R.id.bottom_btn).performClick()
        waitFor("the log-in screen") { activity.currentScreen() is LoginFragment }
        // After log-out the stored token is an empty string.
        assertEquals("", GlobalContext.get().get<Preferences>().get("sessionToken"))
        // The stand-in ended the session: the old token is refused.
        val userInfo = Request.Builder().url(stub.baseUrl() + "mobile/api/v1/user/info").header("Authorization", "Bearer $token").build()
        // A direct call with the old token now gets 401.
        assertEquals(401, OkHttpClient().newCall(userInfo).execute().code)
    }

    @Test
    fun moreShowsClientAndOpensContracts() {
        activity.logIn(stub)
        activity.findViewById<View>(R.id.settings).performClick()
        // The client's name and phone come from the server's user info.
        view("Иван Тестов")
        view("+375 (11) 111 11 11")
        tap(activity.getString(R.string.contracts))
        waitFor("the contracts") { destination() == R.id.AboutFragment }
    }

    @Test
    fun calculatorShowsTheStandInSchedule() {
        fillCalculator("20000")
        tap(activity.getString(R.string.calculate_payments))
        // Elvis binds tighter than >, so a missing dialog or adapter counts as zero items.
        waitFor("the schedule") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.scheduleRv)?.adapter?.itemCount ?: 0 > 0 }
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.scheduleRv)
        // An extra 100 ms of idling lets the RecyclerView lay out its rows, so the view holders
        // read below exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val shown = (0 until rows.adapter!!.itemCount).map {
            // Sums are shown with spaces as thousands separators, which are removed before
            // parsing: "1 234.5" becomes 1234.5.
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.sum).text.toString().replace(" ", "").toDouble()
        }
        // The same inputs as fillCalculator with cost 20000, expressed in the request fields of
        // the API.
        val body = """{"client_type":"individual","subject":"car","condition_new":1,"age":"3","currency":"USD","cost":20000,"term":24,"prepaid":20,"type_schedule":1}"""
        val reply = OkHttpClient().newCall(Request.Builder().url(stub.baseUrl() + "mobile/api/v1/calculator/computation")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val payments = JSONObject(reply).getJSONArray("payments")
        // Each payment's sum must appear in the same order as the rows shown.
        assertEquals((0 until payments.length()).map { payments.getJSONObject(it).getDouble("sum") }, shown)
        // An individual can go on to a consultation request.
        tap(activity.getString(R.string.application_for_consultation)) { ShadowDialog.getLatestDialog().window!!.decorView }
        waitFor("the request form") { activity.currentScreen() is ApplicationForConsultationFragment }
    }

    @Test
    fun calculatorValueOutOfRangeComputesNothing() {
        // 999999 is outside the cost range the server gave, so the field shows the range error.
        fillCalculator("999999")
        view(activity.getString(R.string.value_is_out_of_range))
        tap(activity.getString(R.string.calculate_payments))
        // A full second of idling, so any computation that was started would already have shown
        // its schedule.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.scheduleRv) == null)
    }

    @Test
    fun offersShownTheirRowsOpenTheirLinksAndTheirFabOpensTheRequest() {
        activity.logIn(stub)
        tap(activity.getString(R.string.products))
        view("Онлайн-лизинг")
        tap("Автомобиль в лизинг")
        val page = shadowOf(activity).nextStartedActivity
        // Action and URL are compared as one pair, so a mismatch reports both.
        assertEquals(Intent.ACTION_VIEW to "https://leasing.example/offers/car-leasing", page.action to page.dataString)
        // The floating button on the offers screen opens the consultation form.
        screen().findViewById<View>(R.id.addFab).performClick()
        waitFor("the request form") { activity.currentScreen() is ApplicationForConsultationFragment }
    }

    /** Logs in and sends a filled consultation request from the product offers; the request form stays on top. */
    private fun sendRequest() {
        activity.logIn(stub)
        tap(activity.getString(R.string.products))
        view("Оборудование")
        screen().findViewById<View>(R.id.addFab).performClick()
        waitFor("the request form") { activity.currentScreen() is ApplicationForConsultationFragment }
        screen().findViewById<EditText>(R.id.nameEd).setText("Анна")
        screen().findViewById<EditText>(R.id.mobileNumberEt).setText("+375 (29) 123-45-67")
        screen().findViewById<EditText>(R.id.costItemEd).setText("15000")
        // The currency picker is opened only after the form has received its currencies; otherwise
        // the sheet would have nothing to pick.
        waitFor("the currencies") { (activity.currentScreen() as ApplicationForConsultationFragment).checkedCurrencies.isNotEmpty() }
        tap(activity.getString(R.string.currency)); pick("USD")
        // The personal-data consent must be ticked, or the form rejects the request.
        screen().findViewById<View>(R.id.checkbox_personal_data).performClick()
        tap(activity.getString(R.string.application_for_consultation))
    }

    @Test
    fun sentRequestReturnsHome() {
        sendRequest()
        // The result sheet's OK returns to home.
        tap(activity.getString(R.string.ok), ::sheet)
        waitFor("Home") { destination() == R.id.MainFragment }
    }

    @Test
    fun sentRequestSheetClosedWithBackReturnsHomeAndLeavesNoSheetBehind() {
        sendRequest()
        sheet()
        val form = activity.currentScreen()
        // Cancelling the dialog acts like back on the sheet; single() fails unless the form holds
        // exactly one sheet.
        form.childFragmentManager.fragments.filterIsInstance<MessageBottomSheetFragment>().single().requireDialog().cancel()
        waitFor("Home") { destination() == R.id.MainFragment }
        // The request form, left on the back stack, no longer keeps the closed sheet to show it again.
        assertFalse("the closed sheet is still in the request form", form.childFragmentManager.fragments.any { it is MessageBottomSheetFragment })
    }

    @Test
    fun requestWithoutNameOrConsentShowsTheirErrors() {
        // Runs without logging in: the start screen itself offers the consultation request.
        tap(activity.getString(R.string.application_for_consultation))
        waitFor("the request form") { activity.currentScreen() is ApplicationForConsultationFragment }
        // Submitting the empty form shows the errors for a missing name and consent.
        tap(activity.getString(R.string.application_for_consultation))
        view(activity.getString(R.string.error_required_check))
        assertEquals(activity.getString(R.string.error_field_empty),
            screen().findViewById<TextInputLayout>(R.id.nameTil).error)
        // A rejected form opens no result sheet.
        assertFalse(activity.currentScreen().childFragmentManager.fragments.any { it is MessageBottomSheetFragment })
        // The consent's text opens the legal content the server sent.
        tap(activity.getString(R.string.personal_data_consent))
        // The legal content arrives in a dialog whose view holds the content view.
        waitFor("the legal content") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.content) != null }
    }
}
