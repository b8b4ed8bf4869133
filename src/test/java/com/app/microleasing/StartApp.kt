package com.app.microleasing

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.koin.core.context.stopKoin
import timber.log.Timber
import preferences.Preferences
import stubs.BackendStub
import java.time.Duration
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import com.app.microleasing.data.usecase.VerificationUseCase
import com.app.microleasing.data.usecase.LoginUseCase
import com.app.microleasing.ui.fragment.HomeFragment
import com.app.microleasing.ui.fragment.VerificationFragment
import com.app.microleasing.ui.fragment.CreateCodeWordFragment
import com.app.microleasing.ui.fragment.msi.MsiAuthFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue

/**
 * The app's start, as the manifest declares it: MicroLeasingApp (Robolectric creates it and it starts
 * Koin) and the launcher activity, with the app pointed at the given backend.
 */
fun startApp(baseUrl: String? = null): FragmentActivity {
    val app = RuntimeEnvironment.getApplication()
    baseUrl?.let { Preferences(app).put("baseUrl", it) }
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(launcher.component!!.className) as Class<out Activity>
    val controller = Robolectric.buildActivity(type, launcher).setup()
    started += controller
    shadowOf(Looper.getMainLooper()).idle()
    return controller.get() as FragmentActivity
}

private val started = mutableListOf<ActivityController<out Activity>>()

/** Recreates the latest started activity, as a rotation does, and gives the new one. */
fun recreateApp(): FragmentActivity =
    (started.last().recreate().get() as FragmentActivity).also { shadowOf(Looper.getMainLooper()).idle() }

/**
 * Ends what a start leaves in the test JVM: the started activities are destroyed (their fragments take their
 * download-result receivers off the static LocalBroadcastManager), then the app's Timber tree and Koin go.
 */
fun stopApp() {
    started.forEach { it.pause().stop().destroy() }
    started.clear()
    Timber.uprootAll()
    stopKoin()
}

/**
 * Signs a user of the stand-in (the seeded one by default) in through the app's log-in and SMS-code use cases and keeps the
 * session token where the SMS-code screen keeps it.
 */
fun signIn(backend: BackendStub, phone: String = "+375 (11) 111-11-11") = runBlocking {
    val koin = GlobalContext.get()
    val userId = koin.get<LoginUseCase>().getLoginData(phone).value!!.userId
    val token = koin.get<VerificationUseCase>().verifySmsCode(backend.lastSmsCode(phone), userId).value!!.token
    koin.get<Preferences>().putString("sessionToken", token)
}

/** Screens a signed-in user reaches: each test gets the stand-in, the app pointed at it and the seeded user signed in. */
abstract class SignedInScreensTest {
    protected var stub = BackendStub.start(0)
    protected lateinit var activity: FragmentActivity

    @Before
    fun start() {
        activity = startApp(stub.baseUrl())
        signIn(stub)
    }

    @After
    fun stop() {
        stopApp()
        stub.stop()
    }
}

/** Runs the main looper (network replies arrive on other threads) until condition holds. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/**
 * Logs the seeded user in as a user does: the log-in screen's test-login button, then the SMS code
 * the stand-in sent, typed on the code screen; returns once Home shows.
 */
fun FragmentActivity.logIn(backend: BackendStub) {
    currentScreen().requireView().findViewById<View>(R.id.adminLoginBtn).performClick()
    waitFor("the SMS-code screen") { currentScreen() is VerificationFragment }
    currentScreen().requireView().findViewById<TextView>(R.id.inputSmsEt).text = backend.lastSmsCode("+375 (11) 111-11-11")
    waitFor("Home") { currentScreen() is HomeFragment }
}

/**
 * Plays MSI sign-in in MsiAuthFragment's WebView: the stand-in's authorize link is fetched without following its redirect, and
 * the return address it names is handed to the WebView's client, as the page would send the WebView there.
 */
fun FragmentActivity.signInAtMsi(backend: BackendStub) {
    waitFor("MSI sign-in") { currentScreen() is MsiAuthFragment && currentScreen().view != null }
    val web = currentScreen().requireView().findViewById<WebView>(R.id.webView)
    waitFor("the MSI page") { shadowOf(web).lastLoadedUrl != null }
    val link = shadowOf(web).lastLoadedUrl
    assertTrue(link, link.startsWith(backend.baseUrl() + "mci/authorize/"))
    val back = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(link).build()).execute().use { it.header("Location")!! }
    val request = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(back)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
}

/** "Forgot the code word?" in the code-word dialog: the word is cleared, MSI played, and the new one typed twice and saved. */
fun FragmentActivity.forgetCodeWord(dialog: View, backend: BackendStub, word: String) {
    dialog.findViewById<View>(R.id.forgotTv).performClick()
    signInAtMsi(backend)
    waitFor("the code word's creation") { (currentScreen() as? CreateCodeWordFragment)?.view != null }
    currentScreen().requireView().run {
        findViewById<TextView>(R.id.codeWordEd).text = word
        findViewById<TextView>(R.id.repeatCodeWordEd).text = word
        findViewById<View>(R.id.saveBtn).performClick()
    }
}

/** The screen on top of the nav host. */
fun FragmentActivity.currentScreen() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/** The texts of the visible TextViews and Buttons under view, in layout order. */
fun View.visibleTexts(): List<String> = when {
    !isVisible -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}

/**
 * The README's start command: the backend stand-in, then the app pointed at it, then what the
 * first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = BackendStub.start(0)
        try {
            val activity = startApp(backend.baseUrl())
            val screen = activity.currentScreen()
            println("Backend stand-in: " + backend.baseUrl())
            println("Screen: " + screen.javaClass.simpleName)
            screen.requireView().visibleTexts().forEach { println("  " + it) }
        } finally {
            backend.stop()
            stopApp()
        }
    }
}
