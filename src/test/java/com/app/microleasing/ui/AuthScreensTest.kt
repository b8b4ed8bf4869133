/*
 * Drives MainActivity's log-in, SMS-code, sign-up, code-word and MSI screens through their views
 * against a BackendStub. Tests type, click and wait for the expected fragment. They then check
 * field errors, dialogs, stored preferences and which SMS codes the stub recorded. Each test
 * instance starts a stub and the app pointed at its URL while fields are initialised; @After stops
 * the app and then the stub. The view helpers search whichever fragment is current, so they are
 * used after await has confirmed the screen. A null recorded code for a number shows that nothing
 * was sent to it.
 */
package com.app.microleasing.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.R
import com.app.microleasing.currentScreen
import com.app.microleasing.signInAtMsi
import com.app.microleasing.data.dto.RegistrationModelRequest
import com.app.microleasing.data.usecase.SignUpUseCase
import com.app.microleasing.startApp
import com.app.microleasing.ui.fragment.AgreementsFragment
import com.app.microleasing.ui.fragment.CreateCodeWordFragment
import com.app.microleasing.ui.fragment.DocumentOnlineFragment
import com.app.microleasing.ui.fragment.HomeFragment
import com.app.microleasing.ui.fragment.LoginFragment
import com.app.microleasing.ui.fragment.SignUpFragment
import com.app.microleasing.ui.fragment.VerificationFragment
import com.app.microleasing.waitFor
import com.google.android.material.textfield.TextInputLayout
import dialog.MessageDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.app.microleasing.stopApp
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.Preferences
import stubs.BackendStub
import java.time.Duration

/**
 * Log-in by phone, the SMS code, sign-up with consents, the code word and MSI
 * sign-in from MainActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    /**
     * A field, so each test method, run on its own instance, gets a fresh stub and app.
     */
    private val stub = BackendStub.start(0)
    /**
     * Relies on stub above being initialised first, since field initialisers run in declaration
     * order.
     */
    private val activity = startApp(stub.baseUrl())
    /**
     * Used for registration, log-in and sign-up. The admin-button tests use the stub's formatted
     * number instead.
     */
    private val phone = "+375295554433"

    @After
    fun stop() {
        stopApp()
        stub.stop()
    }

    /**
     * Waits until the current screen is a T and has its view, so the view helpers can look into it
     * right away.
     */
    private inline fun <reified T : Fragment> await(): T {
        waitFor(T::class.java.simpleName) { activity.currentScreen() is T && activity.currentScreen().view != null }
        return activity.currentScreen() as T
    }

    /**
     * Searches only the current screen's view, so it is called after await has confirmed the
     * screen.
     */
    private fun <T : View> find(id: Int): T = activity.currentScreen().requireView().findViewById(id)
    private fun type(id: Int, text: String) = find<EditText>(id).setText(text)
    private fun click(id: Int) = find<View>(id).performClick()
    /**
     * Null when the layout shows no error.
     */
    private fun error(id: Int) = find<TextInputLayout>(id).error?.toString()

    /**
     * Walks the view tree lazily and depth first, each view before its children.
     */
    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun tap(text: String) {
        // Finds TextViews with exactly this text, then climbs each one's parents to the first view
        // with a click listener, since a row rather than its label may take the tap.
        fun row() = views(activity.currentScreen().requireView()).filter { it is TextView && it.text.toString() == text }
            .flatMap { generateSequence(it) { v -> v.parent as? View } }.firstOrNull { it.hasOnClickListeners() }
        // The view is looked up again after waiting, because the tree can change while content
        // loads.
        waitFor(text) { row() != null }
        row()!!.performClick()
    }

    /**
     * Registers phone directly through SignUpUseCase with the decision and contract consents, so
     * log-in tests start with an existing user. The !! fails the test if registration returns no
     * data.
     */
    private fun register() = runBlocking {
        GlobalContext.get().get<SignUpUseCase>().registerUser(
            RegistrationModelRequest(phone, "Anna", "Lis", true, true, mapOf("decision" to true, "contract" to true))
        ).value!!
    }

    /** Types the code the stand-in sent to number on the SMS-code screen. */
    private fun enterSmsCode(number: String = phone) {
        // The code screen is awaited before the stub's recorded code is read and typed in.
        await<VerificationFragment>()
        // No confirm button is clicked; typing the code is all the flow needs.
        type(R.id.inputSmsEt, stub.lastSmsCode(number))
    }

    /**
     * Needs a registered user, and returns once HomeFragment is shown.
     */
    private fun logIn() {
        type(R.id.mobileNumberEt, phone)
        click(R.id.loginBtn)
        enterSmsCode()
        await<HomeFragment>()
    }

    @Test
    fun logInByPhoneThenTheSmsCodeOpensHomeAndKeepsTheToken() {
        register()
        logIn()
        // Both values are read after Home opened, so log-in stored them.
        assertEquals(64, GlobalContext.get().get<Preferences>().get("sessionToken")!!.length)
        assertEquals(phone, GlobalContext.get().get<Preferences>().get("userPhoneNumber"))
    }

    @Test
    fun anEmptyOrMalformedPhoneShowsTheFieldsErrorAndSendsNothing() {
        // An empty field is refused with its error before any request.
        click(R.id.loginBtn)
        assertEquals("Fill in this field", error(R.id.mobileNumberTil))
        type(R.id.mobileNumberEt, "+375 (11) 111-11-11")
        click(R.id.loginBtn)
        assertEquals("Incorrect phone number", error(R.id.mobileNumberTil))
        // A second on the main looper lets any pending request or navigation happen before the
        // checks that none did.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.currentScreen() is LoginFragment)
        // Null shows that no SMS code was requested for the rejected number.
        assertNull(stub.lastSmsCode("+375 (11) 111-11-11"))
    }

    @Test
    fun backspaceAfterThePrefilledPrefixEmptiesThePhoneField() {
        val field = find<EditText>(R.id.mobileNumberEt)
        // Focusing the empty field fills in the country prefix.
        field.requestFocus()
        assertEquals("+375", field.text.toString())
        // Deleting one character from the end of the prefix clears the whole field instead of
        // leaving "+37".
        field.text.delete(field.length() - 1, field.length())
        assertEquals("", field.text.toString())
    }

    @Test
    fun aWrongSmsCodeShowsTheErrorAndStaysUntilAResentCodeIsTyped() {
        // The admin button logs in with the stub's formatted number and goes straight to the code
        // screen.
        click(R.id.adminLoginBtn)
        val screen = await<VerificationFragment>()
        val first = stub.lastSmsCode("+375 (11) 111-11-11")
        // Whichever of 0000 and 1111 differs from the sent code is typed, so the entry is always
        // wrong.
        type(R.id.inputSmsEt, if (first == "0000") "1111" else "0000")
        // The error shows as a MessageDialog.Fragment among the screen's child fragments.
        fun dialog() = screen.childFragmentManager.fragments.filterIsInstance<MessageDialog.Fragment>().firstOrNull()
        waitFor("the error") { dialog() != null }
        assertEquals("Wrong SMS code", dialog()!!.params.message)
        assertTrue(activity.currentScreen() is VerificationFragment)

        dialog()!!.dismiss()
        // Delayed tasks posted within three minutes on the main looper run before newCodeBtn is
        // clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        click(R.id.newCodeBtn)
        // Waits until the stub's recorded code changes, proving a new SMS went out before it is
        // typed.
        waitFor("a new code") { stub.lastSmsCode("+375 (11) 111-11-11") != first }
        enterSmsCode("+375 (11) 111-11-11")
        await<HomeFragment>()
    }

    @Test
    fun theWrongSmsCodeErrorRebuiltWithTheActivityIsNeverShownBlank() {
        click(R.id.adminLoginBtn)
        val screen = await<VerificationFragment>()
        type(R.id.inputSmsEt, if (stub.lastSmsCode("+375 (11) 111-11-11") == "0000") "1111" else "0000")
        waitFor("the error") { screen.childFragmentManager.fragments.any { it is MessageDialog.Fragment } }
        // Dialogs shown before recreation are counted, so only those shown afterwards are checked.
        val before = ShadowDialog.getShownDialogs().size
        activity.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The screen shows its error again; the dialog restored without its texts closes instead of showing blank.
        val shown = ShadowDialog.getShownDialogs().drop(before).filterIsInstance<AlertDialog>()
        // Comparing as a set requires every AlertDialog shown after recreation to carry this
        // message; a blank dialog would add an extra entry.
        assertEquals(setOf("Wrong SMS code"), shown.map { it.findViewById<TextView>(android.R.id.message)?.text.toString() }.toSet())
    }

    @Test
    fun signUpWithConsentsStoresTheUserAndSendsTheSmsCode() {
        // On the log-in screen this id opens sign-up; on the sign-up screen the same id submits.
        click(R.id.signUpBtn)
        await<SignUpFragment>()
        type(R.id.userNameEt, "Anna")
        type(R.id.userSurnameEt, "Lis")
        type(R.id.mobileNumberEt, phone)
        // Terms are ticked here, while the other consents are set on the agreements screen.
        click(R.id.checkboxTermsOfAgreement)
        click(R.id.agreementClickContainer)
        await<AgreementsFragment>()
        // The consent list loads asynchronously, so approve-all is clicked only once the adapter
        // is set.
        waitFor("the consents") { find<RecyclerView>(R.id.agreementRV).adapter != null }
        click(R.id.approveAllCB)
        click(R.id.saveBtn)
        await<SignUpFragment>()
        // Back on sign-up, the personal-data box must show the consents approved on the agreements
        // screen.
        waitFor("the consents ticked") { find<android.widget.CheckBox>(R.id.checkboxPersonalData).isChecked }
        click(R.id.signUpBtn)
        enterSmsCode()
        await<HomeFragment>()
    }

    @Test
    fun signUpWithoutNameOrConsentsShowsTheirErrors() {
        click(R.id.signUpBtn)
        await<SignUpFragment>()
        type(R.id.mobileNumberEt, phone)
        click(R.id.signUpBtn)
        // The errors appear after the submit is handled, so they are waited for.
        waitFor("the errors") { find<View>(R.id.agreementsErrorTv).visibility == View.VISIBLE }
        assertEquals("Fill in this field", error(R.id.userNameTil))
        assertEquals(View.VISIBLE, find<View>(R.id.consentsErrorTv).visibility)
        assertTrue(activity.currentScreen() is SignUpFragment)
        // Nothing was sent to phone.
        assertNull(stub.lastSmsCode(phone))
    }

    @Test
    fun leavingTheNameFieldFlagsItOnlyWhenEmpty() {
        click(R.id.signUpBtn)
        await<SignUpFragment>()
        // Moving focus to the surname field makes the name field check itself on leaving.
        find<EditText>(R.id.userNameEt).requestFocus()
        type(R.id.userNameEt, "Анна")
        find<EditText>(R.id.userSurnameEt).requestFocus()
        assertNull(error(R.id.userNameTil))
        find<EditText>(R.id.userNameEt).requestFocus()
        // Emptying the name and leaving it again sets the error, so the check runs on every focus
        // loss, not just the first.
        type(R.id.userNameEt, "")
        find<EditText>(R.id.userSurnameEt).requestFocus()
        assertEquals("Fill in this field", error(R.id.userNameTil))
    }

    /** A new user's first questionnaire: the stand-in asks for MSI sign-in, played through the WebView. */
    private fun signInThroughMsi() {
        // A user is registered and logged in first, so the questionnaire row is reachable from
        // Home.
        register()
        logIn()
        tap("Fill in a questionnaire")
        // The stub is passed so signInAtMsi can complete the MSI step.
        activity.signInAtMsi(stub)
    }

    @Test
    fun msiSignInPostsTheReturnAndTheAppGoesOnToTheCodeWord() {
        signInThroughMsi()
        await<CreateCodeWordFragment>()
    }

    @Test
    fun aCodeWordIsSavedOnlyWhenBothEntriesMatch() {
        signInThroughMsi()
        await<CreateCodeWordFragment>()
        type(R.id.codeWordEd, "мост")
        // A different second entry puts the mismatch error on the repeat field.
        type(R.id.repeatCodeWordEd, "мосты")
        click(R.id.saveBtn)
        waitFor("the mismatch") { error(R.id.repeatCodeWordTil) == "The code words do not match" }
        type(R.id.repeatCodeWordEd, "мост")
        click(R.id.saveBtn)
        // Matching entries save the code word and move on to the online document screen.
        await<DocumentOnlineFragment>()
        // Tabs appear only once the new order's steps have loaded.
        waitFor("the new order's steps") { find<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).tabCount > 0 }
    }
}
