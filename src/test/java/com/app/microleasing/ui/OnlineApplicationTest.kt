/*
 * Robolectric tests of the five-step online application screen, DocumentOnlineFragment, signed in
 * through the inherited SignedInScreensTest setup. call and post reach the BackendStub API with
 * the session token the app stored, so a test can seed orders and check files as if from another
 * device of the same user. open navigates to the questionnaire list and opens a new or existing
 * order. waitForStep then waits until the view model's step index matches and the adapter holds
 * that step's own field list. Field helpers find a row by field id in the adapter's fields, scroll
 * it into view and act on its view holder. Pickers and downloads are answered by hand through
 * Robolectric shadows: a picker result is delivered, or a download status is set and its
 * completion broadcast sent.
 */
package com.app.microleasing.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.schedule.adapter.FieldAdapter
import com.app.microleasing.R
import com.app.microleasing.currentScreen
import com.app.microleasing.forgetCodeWord
import com.app.microleasing.SignedInScreensTest
import com.app.microleasing.visibleTexts
import com.app.microleasing.waitFor
import com.app.microleasing.ui.adapter.viewholders.field.FieldInputViewHolder
import com.app.microleasing.ui.component.MessageBottomSheetFragment
import com.app.microleasing.ui.dialog.SecretWordInputDialogFragment
import com.app.microleasing.ui.fragment.DocumentOnlineFragment
import com.app.microleasing.ui.fragment.QuestionnaireFragment
import com.app.microleasing.ui.fragment.VerificationFragment
import com.app.microleasing.ui.model.fields.FieldLink
import com.app.microleasing.ui.model.fields.FieldNewPhone
import com.app.microleasing.ui.model.fields.FieldSelection
import com.google.android.material.tabs.TabLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import preferences.Preferences
import stubs.BackendStub
import java.io.File

/**
 * The online application from MainActivity against the backend stand-in, as the seeded user: its
 * five steps saved and read back, the order's files and its signing.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineApplicationTest : SignedInScreensTest() {
    /**
     * Application context used for the cache directory, the package manager, DownloadManager and
     * broadcasts.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The stand-in's API as another device of the same user calls it: orders put in place, files looked up.
    private fun call(path: String, body: RequestBody? = null): Pair<Int, String> {
        // The token is read on each call, so it follows any new session the app stored.
        val token = GlobalContext.get().get<Preferences>().get("sessionToken")
        val request = Request.Builder().url(stub.baseUrl() + "mobile/api/v1/" + path).header("Authorization", "Bearer $token")
        // With a body the request is a POST; without one it stays a GET.
        body?.let { request.post(it) }
        // use closes the response after the code and body are read.
        return OkHttpClient().newCall(request.build()).execute().use { it.code to it.body!!.string() }
    }

    private fun post(path: String, json: String) = call(path, json.toRequestBody("application/json".toMediaType())).second

    /** An order whose first steps are saved (4: with the documents). */
    private fun order(steps: Int) {
        // The order id is the first run of digits in the reply to the create request.
        val id = Regex("\\d+").find(post("orders/create", "{}"))!!.value
        // Step bodies in the screen's order; take(steps) saves only the first steps, so order(3)
        // leaves the order at step 3.
        listOf("client" to """{"contact_phones":["+375291234567"],"criminal":"0","is_gov_dept":"0","public_servant":"0","is_correct":"1","is_lawsuit":"0","is_overdue_dept":"0"}""",
            "conditions" to """{"service_region_id":"1","amount":50000,"currency":"BYN","contract_currency":"BYN","term":36,"prepayment":20}""",
            "subject" to """{"subject_id":"6","type":"1","name":"Seller","mark_name":"Press","contact":"+375291234567"}""",
            "additionally" to """{"martial_status_id":"1","is_children":"0","profit":"900","place":"Plant","post":"Fitter","location_id":"1"}""")
            .take(steps).forEach { (step, json) ->
                if (step == "additionally") for (type in 1..2) call("orders/upload/file", MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("type", "$type").addFormDataPart("order_id", id)
                    .addFormDataPart("file", "p.jpg", byteArrayOf(1).toRequestBody("image/jpeg".toMediaType())).build())
                post("orders/$id/$step", json)
            }
    }

    /**
     * Runs every task queued on the main looper without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * These getters are evaluated on every access, so they follow the current screen. screen's
     * cast throws when another fragment is shown.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val screen get() = activity.currentScreen() as DocumentOnlineFragment
    private val list get() = screen.requireView().findViewById<RecyclerView>(R.id.list)
    private val fields get() = (list.adapter as FieldAdapter).fields

    /** Opens the questionnaire list, then the given questionnaire (a new one when null) at its step. */
    private fun open(number: String?, step: Int) {
        // Navigating to ProfileFragment shows the questionnaire list.
        navHost.navController.navigate(R.id.ProfileFragment)
        waitFor("the questionnaire list") { (activity.currentScreen() as? QuestionnaireFragment)?.view != null }
        val view = activity.currentScreen().requireView()
        val rows = view.findViewById<RecyclerView>(R.id.recyclerViewQuestionnaire)
        // An existing questionnaire is tapped only once its number appears among the list's rows.
        if (number != null) waitFor(number) { number in rows.visibleTexts() }
        (if (number == null) view.findViewById<View>(R.id.fillQuestionnaireBtn) else rows.children().first { number in it.visibleTexts() }).performClick()
        // Opening a questionnaire lands on step, as the server's saved progress decides.
        waitForStep(step)
    }

    /**
     * Measures with unspecified specs and lays the list out in a 1000×5000 box, so rows beyond the
     * screen get child views too.
     */
    private fun RecyclerView.children() = apply { measure(0, 0); layout(0, 0, 1000, 5000) }.let { v -> (0 until v.childCount).map { v.getChildAt(it) } }

    private fun waitForStep(step: Int) = waitFor("step $step") {
        (activity.currentScreen() as? DocumentOnlineFragment)?.takeIf { it.view != null }?.viewModel?.let {
            // The identity check with === makes sure the adapter shows that step's own list, not
            // the previous step's fields.
            it.currentStepIndex() == step && fields.isNotEmpty() && fields === it.getFieldsForStep(step)
        } == true
    }

    private fun tapNext() = screen.requireView().findViewById<View>(R.id.next).performClick()
    /**
     * next and back each wait for the step they are expected to reach.
     */
    private fun next(step: Int) = tapNext().also { waitForStep(step) }
    private fun back(step: Int) = activity.onBackPressedDispatcher.onBackPressed().also { waitForStep(step) }
    /**
     * The code-word dialog is looked up among the NavHostFragment's child fragments, since that is
     * where it is shown.
     */
    private fun codeWordDialog() = navHost.childFragmentManager.fragments.firstOrNull { it is SecretWordInputDialogFragment }?.view

    /** Enters the code word in the dialog asked for before step 4, which then opens. */
    private fun enterCodeWord(word: String) {
        waitFor("the code word asked") { codeWordDialog() != null }
        codeWordDialog()!!.run {
            // Puts the word into the dialog and continues; the dialog then opens step 4.
            findViewById<TextView>(R.id.codeWordEt).text = word
            findViewById<View>(R.id.continueBtn).performClick()
        }
        waitForStep(4)
    }

    /** The row of the visible field with this id, scrolled into view. */
    private fun row(id: String): View {
        // Hidden fields are skipped, so the index matches a row the adapter shows.
        val index = fields.indexOfFirst { it.id == id && it.visible }
        list.scrollToPosition(index)
        // Idling after the scroll binds the row, so its view holder can be found.
        idle()
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Writes through the view holder's input view, just as typing would.
     */
    private fun type(vararg texts: Pair<String, String>) = texts.forEach { (id, text) ->
        (list.findContainingViewHolder(row(id)) as FieldInputViewHolder<*>).getInputView().editText.setText(text)
    }

    /** Picks an option of each selection from the sheet it opens. */
    private fun choose(vararg options: Pair<String, String>) = options.forEach { (id, option) ->
        row(id).findViewById<View>(R.id.input_edit_text).performClick()
        // The selection sheet opens asynchronously, so the looper runs before the sheet is looked
        // up.
        idle()
        // The newest sheet is the one this tap opened.
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<MessageBottomSheetFragment>().last()
        sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView).children().first { option in it.visibleTexts() }.performClick()
        idle()
    }

    /**
     * Selects the tab whose text equals the option; first() throws if there is none.
     */
    private fun radio(id: String, option: String) = row(id).findViewById<TabLayout>(R.id.tab_layout).let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == option }.select()
    }

    /**
     * File tiles of a file field: the last one starts the picker, and the first shows the uploaded
     * photo once it is done.
     */
    private fun tiles(id: String) = row(id).findViewById<RecyclerView>(R.id.files).children()

    /** Picks a photo for a file field as the system's picker returns it. */
    private fun pickPhoto(id: String) {
        // A 4-byte file in the cache directory serves as the picked photo.
        val file = File(app.cacheDir, "$id.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Registers an activity for the ACTION_PICK images intent, so the intent resolves when the
        // app starts it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "picker"; name = "Picker" } })
        tiles(id).last().performClick()
        // Answers the started picker with RESULT_OK and the file's URI.
        shadowOf(activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        // The upload counts as finished when the first tile shows its remove icon.
        waitFor("$id uploaded") { tiles(id).first().findViewById<View>(R.id.remove_icon)?.visibility == View.VISIBLE }
    }

    /** Ticks a consent: its document is downloaded and opened first. */
    private fun consent(id: String) {
        // Tapping a consent downloads its document; the only pending payload that is a FieldLink
        // gives the download id.
        row(id).performClick()
        val download = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java))
            .getRequest(screen.viewModel.pendingPayloads.filterValues { it is FieldLink }.keys.single()))
        // The status is set before the broadcast so the app reads a successful download, after
        // which the consent is ticked.
        download.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download.id))
        waitFor("$id ticked") { fields.first { it.id == id }.value == true }
    }

    @Test
    fun aRequiredFieldLeftEmptyShowsItsErrorAndTheStepIsNotSent() {
        open(null, 0)
        // The user's own number fills the first phone field in full.
        assertTrue("+375111111111" in row("contact_phones").visibleTexts()) // the user's own number, whole
        // a new order's later steps are not done yet: their tabs are disabled, the screen itself is not
        assertFalse(screen.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.isEnabled)
        // Disabled tabs must not disable the screen itself.
        assertTrue(screen.requireView().isEnabled)
        // Continuing with required fields left empty shows the errors and keeps the screen on step
        // 0.
        tapNext()
        idle()
        assertTrue(app.getString(R.string.error_field_empty) in row("criminal").visibleTexts())
        assertEquals(0, screen.viewModel.currentStepIndex())
        // HTTP log lines that begin with "--> POST", reduced to their path after "v1/": the order
        // was created, but the client step was never posted.
        val posts = ShadowLog.getLogs().filter { it.msg.startsWith("--> POST") }.map { it.msg.substringAfter("v1/") }
        assertTrue("orders/create" in posts && posts.none { it.endsWith("/client") })
    }

    @Test
    fun aPhoneAddedAfterAnotherWasRemovedIsRemovedAloneLater() {
        open(null, 0)
        // Added phones get ids contact_phones2, contact_phones3 and so on. After two adds, one
        // removal, one more add and a second removal, only the own number and one phone may
        // remain.
        fun addPhone() = row(fields.first { it is FieldNewPhone }.id).performClick().also { idle() }
        fun removePhone(id: String) = row(id).findViewById<View>(R.id.remove).performClick().also { idle() }
        addPhone()
        addPhone()
        removePhone("contact_phones2")
        addPhone()
        removePhone("contact_phones3")
        assertEquals(2, fields.count { it.id.startsWith("contact_phones") }) // the own number and one added phone
    }

    @Test
    fun theStepsAreSavedAndReadBackWithTheModelsOfTheChosenMark() {
        open(null, 0)
        // The phone field is overwritten with a number the app accepts.
        type("contact_phones" to "+375291234567") // the seeded user's test number has no operator code the app accepts
        choose("criminal" to "Нет")
        // Every yes/no question of step 0 gets the same answer.
        listOf("is_gov_dept", "public_servant", "is_lawsuit", "is_overdue_dept").forEach { radio(it, "Нет") }
        next(1)
        choose("service_region_id" to "Минск", "contract_currency" to "USD")
        type("amount" to "50000", "term" to "36", "prepayment" to "20")
        next(2)
        choose("subject_id" to "Легковой автомобиль", "mark_id" to "Norda")
        // Choosing the mark loads its models: two for this one.
        waitFor("the models of Norda") { (fields.first { it.id == "model_id" } as FieldSelection).selections.size == 2 }
        choose("model_id" to "Cross", "type" to "Физическое лицо")
        type("year" to "2021", "volume" to "1600", "mileage" to "15000", "name" to "Сидоров Сергей", "contact" to "+375291234567")
        next(3)

        // Opened again, each step is read from the server; back goes to the previous one.
        open("Questionnaire No. 1001", 3)
        // Back moves one step back each time and shows what was saved for that step.
        back(2)
        assertTrue(row("mark_id").visibleTexts().contains("Norda") && row("model_id").visibleTexts().contains("Cross"))
        back(1)
        assertTrue(row("service_region_id").visibleTexts().contains("Минск") && row("term").visibleTexts().contains("36"))
        back(0)
        assertTrue(row("criminal").visibleTexts().contains("Нет") && row("contact_phones").visibleTexts().contains("+375291234567"))
        // The re-read step 0 must still pass validation.
        next(1)
    }

    @Test
    fun pickedPhotosUploadAndShowAndADeletedOneLeavesTheServer() {
        // Order with three steps saved, so it opens at step 3.
        order(3)
        open("Questionnaire No. 1001", 3)
        choose("martial_status_id" to "Холост / не замужем", "location_id" to "По адресу регистрации")
        radio("is_children", "Нет")
        // the place of work takes two letters (the screen's maxLength)
        type("name" to "Петров Пётр", "phone" to "+375297654321", "profit" to "2000", "place" to "АО", "post" to "инженер", "experience" to "5")
        // Each picked photo is uploaded at once. The second one is file 2 on the server, which
        // answers 200 for it.
        pickPhoto("passport_photos_files")
        pickPhoto("driver_license_photos_files")
        assertEquals(200, call("orders/view/file/2").first)

        // Removing the photo deletes it on the server, which then answers 404 for file 2.
        tiles("driver_license_photos_files").first().findViewById<View>(R.id.remove_icon).performClick()
        waitFor("the photo deleted") { tiles("driver_license_photos_files").size == 1 }
        assertEquals(404, call("orders/view/file/2").first)

        pickPhoto("driver_license_photos_files")
        // With every field of step 3 filled, continuing asks for the code word.
        tapNext()
        waitFor("the code word asked") { codeWordDialog() != null }
        // The saved step shows in the order list as fill 40.
        assertTrue("\"fill\":40" in post("orders", "{}"))
    }

    @Test
    fun aFailedDeleteIsSentAgainOnRetryAndNothingIsUploaded() {
        order(3)
        open("Questionnaire No. 1001", 3)
        // The picked passport photo becomes file 1 on the server.
        pickPhoto("passport_photos_files")
        call("orders/delete/file/1") // gone from the server already, so the screen's delete fails
        tiles("passport_photos_files").first().findViewById<View>(R.id.remove_icon).performClick()
        // The error sheet that the screen opens, looked up by its tag.
        fun sheet() = screen.childFragmentManager.findFragmentByTag("ModalBottomSheet")?.view
        // Counts logged requests whose line contains the path.
        fun sent(path: String) = ShadowLog.getLogs().count { it.msg.startsWith("--> ") && path in it.msg }
        waitFor("the delete's error") { sheet() != null }
        // The sheet's bottom button retries the delete.
        sheet()!!.findViewById<View>(R.id.bottom_btn).performClick()
        // The retry sends the same delete a second time.
        waitFor("the delete sent again") { sent("orders/delete/file/1") == 2 }
        // The retry repeats only the delete: the photo was uploaded once, never again.
        assertEquals(1, sent("orders/upload/file"))
    }

    @Test
    fun theOrderIsSentWithTheCodeWordAndTheSmsCodeAndConfirmed() {
        // Order with four steps saved; it opens at step 3, and the code word is asked before step
        // 4.
        order(4)
        open("Questionnaire No. 1001", 3)
        enterCodeWord("sunrise")
        consent("is_approve_credit")
        consent("is_approve_fszn")
        tapNext()
        waitFor("the SMS-code screen") { activity.currentScreen() is VerificationFragment }
        // The SMS code is taken from the stub for the user's number and entered into the
        // verification screen.
        activity.currentScreen().requireView().findViewById<TextView>(R.id.inputSmsEt).text = stub.lastSmsCode("+375 (11) 111-11-11")
        // The activity's progress dialog is the latest one while the requests run: wait for the confirmation's message.
        fun message() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        waitFor("the confirmation") { !message().isNullOrEmpty() }
        // The confirmation message names the order number.
        assertEquals("Заявка № 1001 отправлена на рассмотрение. Мы сообщим о решении.", message())
        // The sent order shows in the list with state 40.
        assertTrue("\"state\":40" in post("orders", "{}"))
    }

    @Test
    fun aConsentWhoseDocumentFailsToDownloadStaysUnticked() {
        order(4)
        open("Questionnaire No. 1001", 3)
        enterCodeWord("sunrise")
        row("is_approve_credit").performClick()
        val download = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java))
            .getRequest(screen.viewModel.pendingPayloads.filterValues { it is FieldLink }.keys.single()))
        // A failed download must leave the consent unticked.
        download.status = DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download.id))
        // The FieldLink payload leaves pendingPayloads once the download has ended.
        waitFor("the download's end") { screen.viewModel.pendingPayloads.values.none { it is FieldLink } }
        idle()
        assertFalse(row("is_approve_credit").findViewById<android.widget.CompoundButton>(R.id.check).isChecked)
    }

    @Test
    fun aForgottenCodeWordIsMadeAnewThroughMsiAndTheOrderGoesOnWithIt() {
        order(4)
        open("Questionnaire No. 1001", 3)
        waitFor("the code word asked") { codeWordDialog() != null }
        // forgetCodeWord sets up a new code word from the dialog's forgotten-word path.
        activity.forgetCodeWord(codeWordDialog()!!, stub, "мост")
        enterCodeWord("мост")
        // After the new word is set, the server answers 422 to the old one.
        assertEquals(422, call("orders/1/secret/word", """{"word":"sunrise"}""".toRequestBody("application/json".toMediaType())).first)
    }
}
