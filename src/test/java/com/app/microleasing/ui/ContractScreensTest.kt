/*
 * Robolectric tests that drive MainActivity's contract list and contract details against a
 * BackendStub server, signed in through the inherited SignedInScreensTest setup, which supplies
 * activity and stub. Each test reaches the screens the way a user would: the bottom bar's settings
 * item, the contracts button, then a row tapped by its visible text, and finally
 * DetailsOfContractFragment. Rows are found only among a list's laid-out children, which is why
 * the tall screen qualifier is set. Tests about failures stop the stub and start a new one on the
 * same port, so the base URL the app already holds stays valid, and then sign in again. Download
 * tests find the DownloadManager request through the single key in the details view model's
 * pendingPayloads. They then set that request's status in ShadowDownloadManager and send the
 * completion broadcast themselves.
 */
package com.app.microleasing.ui

import android.app.DownloadManager
import app.download.Downloader
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.R
import com.app.microleasing.data.dto.RegistrationModelRequest
import com.app.microleasing.data.usecase.SignUpUseCase
import com.app.microleasing.currentScreen
import com.app.microleasing.signIn
import com.app.microleasing.SignedInScreensTest
import com.app.microleasing.visibleTexts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.app.microleasing.waitFor
import com.app.microleasing.ui.fragment.DetailsOfContractFragment
import com.app.microleasing.ui.model.DataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import stubs.BackendStub
import java.time.Duration

/**
 * The contract screens from MainActivity against the backend stand-in, as the seeded user: the
 * list, the details and the downloads they start. The tall screen lays out home's contracts below
 * the banners.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ContractScreensTest : SignedInScreensTest() {
    /**
     * Application context used for the DownloadManager service, the external files directory and
     * the completion broadcasts.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs main-looper tasks that fall due within the next 20 ms of simulated time, so navigation
     * and click handlers settle. Network results are not awaited here, which is why the checks
     * that follow wait on a condition.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Looked up anew on every call from whatever screen is current, so it keeps working after
     * navigation replaces the fragment.
     */
    private fun rows(id: Int) = activity.currentScreen().requireView().findViewById<RecyclerView>(id)

    private fun rowWith(id: Int, text: String): View {
        // Waits until some attached child row of the list shows the text. Adapter items that are
        // not laid out are never searched.
        waitFor(text) { rows(id).let { list -> (0 until list.childCount).any { text in list.getChildAt(it).visibleTexts() } } }
        // The list is fetched again after the wait because the screen may have been recreated
        // while the test waited.
        val list = rows(id)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in it.visibleTexts() }
    }

    /** The bottom bar's More, then its Contracts button. */
    private fun openContractList() {
        // The settings menu item is the bottom bar's More tab; setting selectedItemId triggers the
        // same navigation as a tap on it.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settings
        idle()
        activity.currentScreen().requireView().findViewById<View>(R.id.contractsBtn).performClick()
        idle()
    }

    /**
     * Goes through the list rather than navigating directly, so the details screen receives the
     * arguments that a row tap builds.
     */
    private fun openContract(title: String): DetailsOfContractFragment {
        openContractList()
        rowWith(R.id.recyclerViewContract, title).performClick()
        // Waiting for the fragment type first means the cast on the return line cannot fail.
        waitFor("details") { activity.currentScreen() is DetailsOfContractFragment }
        return activity.currentScreen() as DetailsOfContractFragment
    }

    @Test
    fun contractListShowsTheSeededUsersContractsAndOpensOne() {
        openContractList()
        rowWith(R.id.recyclerViewContract, "Договор № 102-Л")
        // Both seeded contracts and the leased subject's name must appear among the rows' visible
        // texts.
        assertTrue(rows(R.id.recyclerViewContract).visibleTexts().containsAll(listOf("Договор № 101-Л", "Vela Sedan 1.6")))
        // The empty-state view stays hidden whenever the list has contracts.
        assertTrue(!activity.currentScreen().requireView().findViewById<View>(R.id.emptyView).isVisible)

        val details = openContract("Договор № 101-Л")
        // The tapped row passes its contract number as the int argument "id": the row titled 101
        // yields 101.
        assertEquals(101, details.requireArguments().getInt("id"))
    }

    @Test
    fun aUserWithoutContractsIsToldSo() {
        val phone = "+375 (29) 555-44-33"
        // Registers a second user through the SignUpUseCase taken from Koin, blocking the test
        // thread until it finishes. The trailing value!! fails the test if registration returns no
        // value.
        runBlocking {
            GlobalContext.get().get<SignUpUseCase>().registerUser(
                RegistrationModelRequest(phone, "Anna", "Lis", true, true, mapOf("decision" to true, "contract" to true))
            ).value!!
        }
        // Signing in as the new user makes the contract list load for someone who has no
        // contracts.
        signIn(stub, phone)
        openContractList()
        val empty = activity.currentScreen().requireView().findViewById<TextView>(R.id.emptyView)
        // The empty view only turns visible once loading has finished, hence the wait instead of
        // an immediate check.
        waitFor("the empty list") { empty.isVisible }
        assertEquals("You have no signed contracts yet", empty.text.toString())
    }

    @Test
    fun anUnreachableServerShowsAnErrorPageWhoseRefreshReloads() {
        // The port is kept before stopping so that the restarted server answers at the very base
        // URL the app is using.
        val port = java.net.URI(stub.baseUrl()).port
        stub.stop()
        openContractList()
        // A load failure is shown as a row inside the same RecyclerView, not as a separate view.
        rowWith(R.id.recyclerViewContract, "Contracts could not be loaded")
        stub = BackendStub.start(port)
        // A session is opened again against the new server instance before the refresh is tapped.
        signIn(stub)
        // The refresh action's click listener sits on the row's description view, so the click
        // goes there rather than to the row itself.
        rowWith(R.id.recyclerViewContract, "Refresh").findViewById<View>(R.id.description).performClick()
        // The contract rows replacing the error row proves the refresh really reloaded the list.
        rowWith(R.id.recyclerViewContract, "Договор № 101-Л")
    }

    @Test
    fun contractDetailsShowScheduleDocumentsActManagersAndInsurer() {
        val details = openContract("Договор № 101-Л")
        val view = details.requireView()
        rowWith(R.id.documentRv, "График платежей")
        // The period filter chips, in display order.
        assertEquals(listOf("Whole period", "Year", "Half a year", "Quarter"), rows(R.id.paymentFilterScheduleRv).visibleTexts())
        // Contract 101's schedule holds 36 items for the whole period.
        assertEquals(36, details.dataScheduleAdapter.items.size)
        // Contract 101 is in BYN, so the sum column is labelled in BYN.
        assertEquals("Sum BYN", view.findViewById<TextView>(R.id.sumColumn).text.toString())
        // The rate note is for contracts in another currency than BYN.
        assertTrue(!view.findViewById<View>(R.id.titleInformation).isVisible)
        assertTrue(rows(R.id.documentRv).visibleTexts().containsAll(listOf("Documents", "Договор лизинга")))

        val phone = view.findViewById<TextView>(R.id.phoneManager)
        assertEquals("+375 (11) 222-22-22", phone.text.toString())
        // Tapping the manager's phone starts an ACTION_DIAL intent whose scheme-specific part is
        // the number exactly as it is shown.
        phone.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+375 (11) 222-22-22", dial.data!!.schemeSpecificPart)

        // Before an act exists, the title offers to generate one; after the click it changes to
        // the act's name, which later serves as the download link.
        val act = view.findViewById<TextView>(R.id.titleAct)
        assertEquals("Сформировать акт сверки", act.text.toString())
        act.performClick()
        waitFor("the act") { act.text.toString() == "Акт сверки" }

        // The insurer's name view opens a dialog fragment tagged ModalBottomSheet in the details'
        // child fragment manager, and that dialog must show the same name.
        rowWith(R.id.recyclerView, "Страховая компания «Пример»").findViewById<View>(R.id.insurerTv).performClick()
        waitFor("the insurer") {
            (details.childFragmentManager.findFragmentByTag("ModalBottomSheet") as DialogFragment?)?.view?.visibleTexts()?.contains("Страховая компания «Пример»") == true
        }
    }

    @Test
    fun anInsurerWithAOneWordNameOpensItsSheet() {
        // Contract 102's insurer has a one-word name, which covers the single-word case of the
        // insurer sheet.
        val details = openContract("Договор № 102-Л")
        rowWith(R.id.recyclerView, "Образец").findViewById<View>(R.id.insurerTv).performClick()
        waitFor("the insurer") {
            (details.childFragmentManager.findFragmentByTag("ModalBottomSheet") as DialogFragment?)?.view?.visibleTexts()?.contains("Образец") == true
        }
    }

    @Test
    fun aContractOnHomeOpensAfterALaterReloadFailed() {
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bar.selectedItemId = R.id.MainFragment
        idle()
        // Home must first show the contract loaded from the running server.
        rowWith(R.id.recyclerView, "Vela Sedan 1.6")
        val port = java.net.URI(stub.baseUrl()).port
        // With the server stopped, switching to another tab and back makes home reload, and that
        // reload fails.
        stub.stop()
        bar.selectedItemId = R.id.settings
        idle()
        bar.selectedItemId = R.id.MainFragment
        idle()
        rowWith(R.id.recyclerView, "Contracts could not be loaded")
        stub = BackendStub.start(port)
        signIn(stub)
        // Two back presses, each followed by idling, before waiting for home's list to show the
        // contract again.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        // Opening the contract after the earlier failed reload must still reach the details and
        // load its documents.
        rowWith(R.id.recyclerView, "Vela Sedan 1.6").performClick()
        waitFor("details") { activity.currentScreen() is DetailsOfContractFragment }
        rowWith(R.id.documentRv, "График платежей")
    }

    @Test
    fun periodFilterKeepsThePaymentsOfThePeriodOrSaysThereAreNone() {
        val details = openContract("Договор № 102-Л")
        rowWith(R.id.paymentFilterScheduleRv, "Quarter")
        // Taps each chip in turn and records the schedule size: for contract 102 that gives Year
        // 12, Half a year 6, Quarter 3 and Whole period 24.
        val sizes = listOf("Year", "Half a year", "Quarter", "Whole period").map {
            rowWith(R.id.paymentFilterScheduleRv, it).performClick()
            idle()
            details.dataScheduleAdapter.items.size
        }
        assertEquals(listOf(12, 6, 3, 24), sizes)
        // Contract 102 is not in BYN, so the rate note is shown.
        assertTrue(details.requireView().findViewById<View>(R.id.titleInformation).isVisible)
        // The last payments fall 19 to 21 months ahead, outside a year; a contract may have none.
        val later = details.dataScheduleAdapter.items.takeLast(3).filterIsInstance<DataModel.ScheduleModel>()
        listOf("Year" to later, "Whole period" to emptyList()).forEach { (period, payments) ->
            details.onItemClick(DataModel.ScheduleFilterModel(period, payments), null)
            rowWith(R.id.paymentScheduleRv, "No data for the period")
            assertEquals(1, details.dataScheduleAdapter.items.size)
        }
    }

    private fun startActDownload(): ShadowDownloadManager.ShadowRequest {
        // Generates the act, then goes back and opens the details again. The reopened screen is
        // the one whose act title acts as a download link.
        var details = openContract("Договор № 101-Л")
        val act = details.requireView().findViewById<TextView>(R.id.titleAct)
        waitFor("the act") { act.text.toString() == "Сформировать акт сверки" }
        act.performClick()
        // The click is only accepted once the title has switched, which shows the act was
        // generated on the server.
        waitFor("the act generated") { act.text.toString() == "Акт сверки" }
        activity.onBackPressedDispatcher.onBackPressed()
        details = openContract("Договор № 101-Л")
        val ready = details.requireView().findViewById<TextView>(R.id.titleAct)
        waitFor("the act link") { ready.text.toString() == "Акт сверки" }
        ready.performClick()
        // Robolectric's ShadowDownloadManager records every enqueued request, so the request can
        // be read back by id.
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // single() fails unless exactly one download is pending in the view model; that one key is
        // the DownloadManager id of the act.
        return shadowOf(downloads.getRequest(details.viewModel.pendingPayloads.keys.single()))
    }

    private fun completeDownload(request: ShadowDownloadManager.ShadowRequest, status: Int) {
        // The status must be set before the broadcast, because the app's receiver reads it when
        // the broadcast arrives.
        request.status = status
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        idle()
    }

    @Test
    fun documentAndActDownloadsReachTheScreen() {
        openContract("Договор № 101-Л")
        // A document row downloads the file and opens it with ACTION_VIEW through the app's
        // FileProvider authority.
        rowWith(R.id.documentRv, "Договор лизинга").performClick()
        waitFor("the document") { shadowOf(activity).peekNextStartedActivity() != null }
        val document = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, document.action)
        assertEquals("com.app.microleasing.fileprovider", document.data!!.authority)
        // The file is stored under the external files directory and named by the URI's last path
        // segment, and its content must be a PDF.
        val file = java.io.File(app.getExternalFilesDir(null), document.data!!.lastPathSegment!!)
        assertTrue(file.readText().startsWith("%PDF"))

        val request = startActDownload()
        // The URL joins the stub's base URL, which ends in a slash, with the act file path of
        // contract 101.
        assertEquals(stub.baseUrl() + "mobile/api/v1/contracts/101/act/file", request.uri.toString())
        // "Bearer " is 7 characters, so a length over 8 means a token of at least two characters
        // was attached.
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second.startsWith("Bearer ") && it.second.length > 8 })
        completeDownload(request, DownloadManager.STATUS_SUCCESSFUL)
        waitFor("the act file") { shadowOf(activity).peekNextStartedActivity() != null }
        // On success the app opens the file through DownloadManager's content URI for that
        // download id.
        assertEquals("content://downloads/all_downloads/${request.id}", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun aDownloadFromAnotherHostGetsNoSessionToken() {
        // Enqueues straight through the Downloader from Koin with a URL on another host and checks
        // that no Authorization header was added.
        val id = GlobalContext.get().get<Downloader>().enqueue("https://files.example/act.pdf", "act.pdf", false)
        val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(id))
        assertTrue(request.requestHeaders.none { it.first == "Authorization" })
    }

    @Test
    fun failedDownloadShowsTheError() {
        completeDownload(startActDownload(), DownloadManager.STATUS_FAILED)
        // Message text of the latest dialog, but only while that dialog is showing; otherwise
        // null.
        fun message() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        waitFor("the error") { !message().isNullOrEmpty() }
        assertEquals("The file could not be downloaded", message())
    }
}
