/*
 * Checks app start in MainActivity under Robolectric: the first screen and when the bottom bar
 * shows. It also checks how LoginFragment.showError turns exceptions into dialog messages and that
 * a ConsumableEvent is handed out once. Each test starts the app with startApp, and stopApp runs
 * after it. Screen checks come only after ShadowLooper.idleMainLooper() has drained the main
 * looper, because navigation and fragment transactions run there.
 */
package com.app.microleasing.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import app.ui.event.ConsumableEvent
import com.app.microleasing.R
import com.app.microleasing.currentScreen
import com.app.microleasing.network.exceptions.ConnectionException
import com.app.microleasing.network.exceptions.FileDownloadException
import com.app.microleasing.network.exceptions.ResponseException
import com.app.microleasing.startApp
import com.app.microleasing.ui.activity.MainActivity
import com.app.microleasing.ui.fragment.LoginFragment
import com.app.microleasing.ui.fragment.MoreFragment
import com.app.microleasing.ui.fragment.ProductOfferFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.app.microleasing.stopApp
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopApp()
    }

    @Test
    fun launcherOpensLoginAndTheBarShowsOnTopLevelScreensOnly() {
        val activity = startApp()
        assertTrue(activity is MainActivity)
        // The cast fails the test if the app does not open on LoginFragment.
        val login = activity.currentScreen() as LoginFragment
        assertTrue(login.requireView().findViewById<TextView>(R.id.loginBtn).isVisible)
        // The log-in screen is outside the bar's top-level destinations.
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertFalse(bar.isVisible)

        // The More screen, as after log-in; its bar item for product offers opens that screen.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.settings)
        // Navigation completes on the main looper, so the looper is drained before the current
        // screen is read.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.currentScreen() is MoreFragment && bar.isVisible)
        // The bar item with id ExceptionsFragment is the one that opens ProductOfferFragment.
        bar.findViewById<View>(R.id.ExceptionsFragment).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.currentScreen() is ProductOfferFragment && bar.isVisible)

        // Back to the log-in screen, where the bar hides again.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); ShadowLooper.idleMainLooper() }
        // Two back presses undo the two navigations: product offers back to More, then More back
        // to log-in.
        assertTrue(activity.currentScreen() is LoginFragment)
        assertFalse(bar.isVisible)
    }

    @Test
    fun errorsShowTheirMessage() {
        val login = startApp().currentScreen() as LoginFragment
        // Shows the error, drains the looper and reads the latest dialog's message only if that
        // dialog is showing. It then dismisses the dialog, so the next call cannot read a stale
        // one. Null means no dialog was shown.
        fun shown(e: Throwable, toast: Boolean = true): String? {
            login.showError(e, toast)
            ShadowLooper.idleMainLooper()
            return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
                .also { ShadowDialog.getLatestDialog()?.dismiss(); ShadowLooper.idleMainLooper() }
        }
        // A ResponseException shows its own message text.
        assertEquals("Wrong code", shown(ResponseException(422, "Wrong code", emptyList())))
        // Timeouts, unknown hosts and any other exception each map to a fixed string resource
        // instead of their own message.
        assertEquals(login.getString(R.string.timeout_expired), shown(ConnectionException("timeout")))
        assertEquals(login.getString(R.string.no_internet_connection), shown(UnknownHostException()))
        assertEquals(login.getString(R.string.something_went_wrong), shown(IllegalStateException("x")))
        // A failed download shows even when the caller asked for no dialog.
        assertEquals(login.getString(R.string.error_file_download), shown(FileDownloadException(), false))
    }

    @Test
    fun eventIsHandledOnce() {
        // The second read gives null, so whatever reacts to the event runs once.
        val event = ConsumableEvent<String>("open")
        assertEquals("open", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }
}
