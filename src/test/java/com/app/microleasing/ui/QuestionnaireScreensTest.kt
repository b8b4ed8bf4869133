/*
 * Drives the questionnaire (order) list and detail screens of the running activity under
 * Robolectric against the BackendStub server, as the user that SignedInScreensTest signs in. Each
 * test first puts orders in place over HTTP with the app's own session token (call, post,
 * newOrder, sentOrder), then opens screens through the nav controller and polls with waitFor until
 * the asynchronous loads land. The helpers chain into one path: openList, then a row tap, then
 * either openDetails and answerSchedule or the code-word dialog handled by enterCodeWord, then the
 * documents tab. The assertions expect the first order made in each test to be numbered 1001, so
 * each test relies on starting with no orders.
 */
package com.app.microleasing.ui

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.microleasing.R
import com.app.microleasing.currentScreen
import com.app.microleasing.forgetCodeWord
import com.app.microleasing.SignedInScreensTest
import com.app.microleasing.visibleTexts
import com.app.microleasing.waitFor
import com.app.microleasing.ui.dialog.DisagreementNoteDialogFragment
import com.app.microleasing.ui.dialog.QuestionnaireRequisitesDialogFragment
import com.app.microleasing.ui.dialog.SecretWordInputDialogFragment
import com.app.microleasing.ui.fragment.DocumentOnlineFragment
import com.app.microleasing.ui.fragment.HomeFragment
import com.app.microleasing.ui.fragment.QuestionnaireFragment
import com.app.microleasing.ui.fragment.VerificationFragment
import com.app.microleasing.ui.fragment.questionnaire.QuestionnaireDetailsDocumentsFragment
import com.app.microleasing.ui.fragment.questionnaire.QuestionnaireDetailsFillFragment
import com.app.microleasing.ui.fragment.questionnaire.QuestionnaireDetailsFragment
import com.app.microleasing.ui.fragment.questionnaire.QuestionnaireDetailsGraphicFragment
import com.app.microleasing.ui.model.fields.FieldLink
import com.app.microleasing.ui.view.InputView
import app.schedule.adapter.FieldAdapter
import com.google.android.material.tabs.TabLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import preferences.Preferences
import stubs.BackendStub
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The questionnaire screens from MainActivity against the backend stand-in, as the seeded user: the
 * list and the details of a sent questionnaire.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireScreensTest : SignedInScreensTest() {

    // The stand-in's API as another device of the same user would call it, to put orders in place.
    private fun call(path: String, body: RequestBody? = null): String {
        // The token is read from the app's Preferences under sessionToken, so these requests act
        // as the user the app is signed in as.
        val token = GlobalContext.get().get<Preferences>().get("sessionToken")
        val request = Request.Builder().url(stub.baseUrl() + "mobile/api/v1/" + path).header("Authorization", "Bearer $token")
        // With no body the builder stays a GET; a body turns the request into a POST.
        body?.let { request.post(it) }
        // The call runs synchronously and use closes the response; a non-2xx reply fails the check
        // with the reply body as its message, so a refused setup step stops the test at that step.
        return OkHttpClient().newCall(request.build()).execute().use { reply ->
            reply.body!!.string().also { check(reply.isSuccessful) { it } }
        }
    }

    /**
     * Every JSON post goes through call, so it shares the same token and the same failure check.
     */
    private fun post(path: String, json: String) = call(path, json.toRequestBody("application/json".toMediaType()))

    /**
     * The id is taken as the first run of digits in the create reply, so this relies on the id
     * being the first number there.
     */
    private fun newOrder(): String = Regex("\\d+").find(post("orders/create", "{}"))!!.value

    /** An order filled in and sent: its schedule awaits the client's answer (state 40). */
    private fun sentOrder(): String {
        // The steps run in the order the order's sections are filled in: client, conditions,
        // subject, two files, additional data, SMS, then agreement.
        val id = newOrder()
        // The flags are spliced in as the JSON string "0", not the number 0.
        val no = "\"0\""
        post("orders/$id/client", """{"contact_phones":["+375291234567"],"criminal":$no,"is_gov_dept":$no,"public_servant":$no,"is_correct":"1","is_lawsuit":$no,"is_overdue_dept":$no}""")
        post("orders/$id/conditions", """{"service_region_id":"1","amount":50000,"currency":"BYN","contract_currency":"BYN","term":36,"prepayment":20}""")
        post("orders/$id/subject", """{"subject_id":"6","type":"1","name":"Seller","mark_name":"Press","contact":"+375291234567"}""")
        // Two uploads, form types 1 and 2, each carrying a one-byte JPEG part.
        for (type in 1..2) {
            call("orders/upload/file", MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "$type")
                .addFormDataPart("order_id", id).addFormDataPart("file", "p.jpg", byteArrayOf(1).toRequestBody("image/jpeg".toMediaType())).build())
        }
        post("orders/$id/additionally", """{"martial_status_id":"1","is_children":$no,"profit":"900","place":"Plant","post":"Fitter","location_id":"1"}""")
        // A GET with no body, which makes the stub send an SMS code; it must come before agree,
        // which reads that code.
        call("orders/$id/sms")
        // lastSmsCode compares digits only, so this phone's formatting does not need to match the
        // stored number's.
        post("orders/$id/agree", """{"is_approve_credit":"1","is_approve_fszn":"1","sms_code":"${stub.lastSmsCode("+375 (11) 111-11-11")}"}""")
        return id
    }

    private fun openList(): View {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.ProfileFragment)
        // Idling the main looper runs the navigation transaction before currentScreen reads the
        // top fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.currentScreen().requireView()
    }

    /**
     * A flat list of every visible text; the assertions expect each order row to give its title
     * and then its status.
     */
    private fun View.rows() = findViewById<RecyclerView>(R.id.recyclerViewQuestionnaire).visibleTexts()

    /**
     * Only children that are laid out are searched, so a row scrolled off screen is not found, and
     * first throws NoSuchElementException when nothing matches.
     */
    private fun View.rowWith(text: String): View = (this as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in it.visibleTexts() }
    }

    @Test
    fun listShowsTheOrdersWithTheirStatusesRefreshReloadsAndTheFilterNarrows() {
        // One order sent and one only created give two different statuses in the list.
        sentOrder()
        newOrder()
        val list = openList()
        // Both orders with the status each is expected to show.
        waitFor("both orders") { list.rows() == listOf("Questionnaire No. 1001", "Требуется согласие с графиком", "Questionnaire No. 1002", "Требуется заполнение") }
        // Both loads the screen starts on opening have answered, so neither lands after the refresh's.
        waitFor("the opening loads") { ShadowLog.getLogs().count { it.msg.startsWith("<-- ") && "v1/orders (" in it.msg } == 2 }

        // Made after the list has loaded, so only the refresh can bring it in.
        newOrder()
        val swipe = list.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLay)
        // mListener is private, so it is read by reflection and invoked directly in place of a
        // swipe gesture.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the third order") { "Questionnaire No. 1003" in list.rows() }

        list.findViewById<Button>(R.id.filter).performClick()
        val screen = activity.currentScreen()
        // Looked up again on each call, because the bottom sheet and its view appear only after
        // the click has been handled.
        fun items() = (screen.childFragmentManager.findFragmentByTag("ModalBottomSheet") as DialogFragment?)?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the filter") { items()?.visibleTexts()?.isNotEmpty() == true }
        val items = items()!!
        // Three orders but only two statuses: each status is expected once, after the all entry.
        assertEquals(listOf("All questionnaires", "Требуется согласие с графиком", "Требуется заполнение"), items.visibleTexts())
        items.rowWith("Требуется согласие с графиком").performClick()
        // Only order 1001 carries the chosen status.
        waitFor("the filtered list") { list.rows() == listOf("Questionnaire No. 1001", "Требуется согласие с графиком") }

        list.findViewById<Button>(R.id.fillQuestionnaireBtn).performClick()
        waitFor("the online application") { activity.currentScreen() is DocumentOnlineFragment }
        // The listing is polled until a fourth order appears, i.e. until the fill button has
        // created an order.
        waitFor("a new order") { "\"number\":1004" in post("orders", "{}") }
    }

    private fun openDetails(number: String): QuestionnaireDetailsFragment {
        val list = openList()
        // Waits for the row to load before rowWith looks for it, since rowWith throws when no row
        // matches.
        waitFor(number) { number in list.rows() }
        list.findViewById<RecyclerView>(R.id.recyclerViewQuestionnaire).rowWith(number).performClick()
        waitFor("the details") { activity.currentScreen() is QuestionnaireDetailsFragment }
        return activity.currentScreen() as QuestionnaireDetailsFragment
    }

    /**
     * Waits until a child fragment of type T exists with its view created, then returns it; single
     * throws if more than one is present.
     */
    private inline fun <reified T : Fragment> Fragment.shown(): T {
        waitFor(T::class.java.simpleName) { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Dialogs opened from the screens are looked up as children of this nav host.
     */
    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    // Answers the schedule in the payment schedule tab: option 0 is Yes, 1 is No.
    private fun answerSchedule(details: QuestionnaireDetailsFragment, option: Int) {
        val tabs = details.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The tabs load asynchronously; the third tab, index 2, is the payment schedule.
        waitFor("the tabs") { tabs.tabCount == 3 }
        tabs.getTabAt(2)!!.select()
        val fields = details.shown<QuestionnaireDetailsGraphicFragment>().requireView().findViewById<RecyclerView>(R.id.list)
        // Nine items are expected, the answer control being the last, at position 8.
        waitFor("the schedule") { fields.adapter!!.itemCount == 9 }
        // The RecyclerView binds only rows in view, so the answer row has to be scrolled in before
        // findViewById can reach it.
        fields.scrollToPosition(8)
        waitFor("the answer") { fields.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 2 }
        fields.findViewById<TabLayout>(R.id.tab_layout).getTabAt(option)!!.select()
    }

    private fun waitForStatus(status: String) {
        // Answering is expected to return to the list screen, where the new status then loads.
        waitFor("the list") { activity.currentScreen() is QuestionnaireFragment }
        waitFor(status) { status in activity.currentScreen().requireView().rows() }
    }

    @Test
    fun detailsShowTheirTabsAndAnAcceptedScheduleGoesToSigning() {
        sentOrder()
        val details = openDetails("Questionnaire No. 1001")
        val tabs = details.requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitFor("the tabs") { tabs.tabCount == 3 }
        // The three tab titles in order, which is why answerSchedule selects index 2.
        assertEquals(listOf("Questionnaire", "Leasing conditions", "Payment schedule"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        val fill = details.shown<QuestionnaireDetailsFillFragment>().requireView()
        // The questionnaire tab's fill view loads separately, so it too is waited for.
        waitFor("the filled questionnaire") { "Client information" in fill.visibleTexts() }
        answerSchedule(details, 0)
        waitForStatus("Требуется подпись")
    }

    @Test
    fun aRejectedScheduleNeedsANoteWhichTheStandInKeeps() {
        sentOrder()
        answerSchedule(openDetails("Questionnaire No. 1001"), 1)
        // Choosing No is expected to open the note dialog under the nav host.
        val dialog = navHost().shown<DisagreementNoteDialogFragment>()
        val send = dialog.requireView().findViewById<Button>(R.id.send)
        val input = dialog.requireView().findViewById<InputView>(R.id.input)
        // Sending an empty note is refused on the client: the field shows an error and the dialog
        // stays added.
        send.performClick()
        assertEquals("Fill in this field", input.inputContainer.error.toString())
        assertTrue(dialog.isAdded)

        // The note is checked through what the stub prints to System.out, so stdout is swapped for
        // an autoflushing buffer and restored in finally even when the wait fails.
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            input.text = "Lower the advance"
            send.performClick()
            waitForStatus("Отклонена")
        } finally {
            System.setOut(out)
        }
        assertTrue(log.toString().contains("Schedule of order 1001 rejected: Lower the advance"))
    }

    @Test
    fun anAcceptedQuestionnaireIsSignedFromItsDocumentsThenItsRequisitesAreDownloaded() {
        val id = sentOrder()
        // The schedule is answered over the API, so the order reaches the signing status without
        // the UI steps.
        post("orders/$id/graphic", """{"answer":1}""")
        val list = openList()
        waitFor("to sign") { "Требуется подпись" in list.rows() }
        list.findViewById<RecyclerView>(R.id.recyclerViewQuestionnaire).rowWith("Требуется подпись").performClick()
        val fields = enterCodeWord("sunrise")
        val tab = (activity.currentScreen() as QuestionnaireDetailsFragment).shown<QuestionnaireDetailsDocumentsFragment>()
        // Each document is viewed (downloaded) before its box counts as ticked.
        (fields.adapter as FieldAdapter).fields.withIndex().filter { it.value is FieldLink }.forEach { (i, _) ->
            fields.scrollToPosition(i)
            // Scrolling binds the row only on a later layout pass, so the view holder is waited
            // for before it is clicked.
            waitFor("document $i") { fields.findViewHolderForAdapterPosition(i) != null }
            fields.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        // Robolectric's DownloadManager shadow keeps every enqueued request, looked up by download
        // id.
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // One pending download per document link is expected, three in all.
        assertEquals(3, tab.viewModel.pendingPayloads.size)
        // The keys are copied first, because completing a download is expected to remove its
        // entry; each is marked successful and announced with the broadcast DownloadManager sends
        // on completion.
        tab.viewModel.pendingPayloads.keys.toList().forEach {
            shadowOf(downloads.getRequest(it)).status = DownloadManager.STATUS_SUCCESSFUL
            activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, it))
        }
        waitFor("the documents viewed") { tab.viewModel.pendingPayloads.isEmpty() }
        tab.requireView().findViewById<Button>(R.id.next).performClick()
        waitFor("the SMS-code screen") { activity.currentScreen() is VerificationFragment }
        // Nothing is clicked after the code is typed, so setting the text is expected to submit
        // it.
        activity.currentScreen().requireView().findViewById<TextView>(R.id.inputSmsEt).text = stub.lastSmsCode("+375 (11) 111-11-11")

        val requisites = navHost().shown<QuestionnaireRequisitesDialogFragment>().requireView()
        // The order itself is checked over the API while the requisites dialog is shown.
        assertTrue("\"state\":80" in post("orders", "{}"))
        assertTrue(requisites.visibleTexts().any { "1001-ОЛ" in it })
        requisites.findViewById<Button>(R.id.download).performClick()
        waitForStatus("Подписана")
        // The only pending download left on the list screen is the requisites file; its URL is
        // checked against the order's finish file endpoint.
        val request = downloads.getRequest((activity.currentScreen() as QuestionnaireFragment).viewModel.pendingPayloads.keys.single())
        assertEquals(stub.baseUrl() + "mobile/api/v1/orders/$id/sign/finish/file", shadowOf(request).uri.toString())
    }

    /** The code word entered in the dialog the tap opened: the details open, and the list of their documents to sign once it fills. */
    private fun enterCodeWord(word: String): RecyclerView {
        // The tap that opened this dialog came from the caller, from a list row or a home card.
        val dialog = navHost().shown<SecretWordInputDialogFragment>().requireView()
        dialog.findViewById<TextView>(R.id.codeWordEt).text = word
        dialog.findViewById<View>(R.id.continueBtn).performClick()
        waitFor("the details") { activity.currentScreen() is QuestionnaireDetailsFragment }
        val tab = (activity.currentScreen() as QuestionnaireDetailsFragment).shown<QuestionnaireDetailsDocumentsFragment>()
        val fields = tab.requireView().findViewById<RecyclerView>(R.id.list)
        // The documents list fills asynchronously; an empty adapter means it has not loaded yet.
        waitFor("the documents") { fields.adapter!!.itemCount > 0 }
        return fields
    }

    /** Forgot the code word in the dialog the tap opened: a new one made through MSI, then entered, opens the documents to sign. */
    private fun signWithANewCodeWord(word: String) {
        // Passes the dialog's view, the stub and the new word to forgetCodeWord, then enters the
        // same word.
        activity.forgetCodeWord(navHost().shown<SecretWordInputDialogFragment>().requireView(), stub, word)
        enterCodeWord(word)
    }

    @Test
    fun aForgottenCodeWordIsMadeAnewFromTheListAndOpensTheQuestionnaireToSign() {
        // The schedule is answered over the API, as in the signing test, so the order is ready to
        // sign.
        post("orders/${sentOrder()}/graphic", """{"answer":1}""")
        val list = openList()
        waitFor("to sign") { "Требуется подпись" in list.rows() }
        list.findViewById<RecyclerView>(R.id.recyclerViewQuestionnaire).rowWith("Требуется подпись").performClick()
        signWithANewCodeWord("мост")
    }

    @Test
    fun aForgottenCodeWordIsMadeAnewFromHomeAndOpensTheQuestionnaireToSign() {
        post("orders/${sentOrder()}/graphic", """{"answer":1}""")
        (navHost() as NavHostFragment).navController.navigate(R.id.MainFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val cards = (activity.currentScreen() as HomeFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the card to sign") { "Требуется подпись" in cards.visibleTexts() }
        cards.rowWith("Требуется подпись").performClick()
        signWithANewCodeWord("река")
    }
}
