/*
 * Covers the screens opened from the More menu: common info, how to pay, contacts with offices and
 * a map, and news. They run against BackendStub, with MapStandIn installed and LocationStandIn
 * registered as a shadow. Before each test, the map class is installed, the app is started at the
 * stub's URL and a sign-in runs. openFromMore then reaches a screen through the bottom bar's More
 * item. Article pages are checked by decoding the base64 data last loaded into a WebView. Map
 * state is checked through the markers, target and zoom recorded on the last map that
 * MapStandIn.maps() lists.
 */
package com.app.microleasing.ui

import android.content.Intent
import android.Manifest
import app.schedule.adapter.OfficesAdapter
import android.location.Location
import android.location.LocationManager
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.microleasing.R
import com.app.microleasing.currentScreen
import com.app.microleasing.recreateApp
import com.app.microleasing.signIn
import com.app.microleasing.startApp
import com.app.microleasing.waitFor
import com.app.microleasing.ui.fragment.CommonInfoFragment
import com.app.microleasing.ui.fragment.ContactsFragment
import com.app.microleasing.ui.fragment.NewsDetailsFragment
import com.app.microleasing.ui.fragment.NewsListByTypeFragment
import com.app.microleasing.ui.fragment.NewsListFragment
import com.app.microleasing.ui.fragment.PaymentInfoFragment
import com.app.microleasing.ui.fragment.offices.MapFragment
import com.app.microleasing.ui.fragment.offices.OfficeDetailsFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.app.microleasing.stopApp
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendStub
import stubs.LocationStandIn
import stubs.MapStandIn

/** The More menu's content screens against the backend, map and location stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationStandIn::class])
class ContentScreensTest {
    /**
     * A field, so each test gets its own stub; start() and stop() bracket its use.
     */
    private val backend = BackendStub.start(0)
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        // Installed before the app starts, so it is in place before any screen with a map is
        // created.
        MapStandIn.install()
        activity = startApp(backend.baseUrl())
        // Signs in against the stub so the More menu's screens can load.
        signIn(backend)
    }

    @After
    fun stop() {
        stopApp()
        backend.stop()
    }

    /** The bottom bar's More item, then one of the menu's buttons. */
    private inline fun <reified T : Fragment> openFromMore(button: Int): T {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settings
        // The view? check keeps waiting while the screen has no view yet.
        waitFor("the More menu") { activity.currentScreen().view?.findViewById<View>(button) != null }
        activity.currentScreen().requireView().findViewById<View>(button).performClick()
        waitFor(T::class.simpleName!!) { activity.currentScreen() is T }
        return activity.currentScreen() as T
    }

    private fun html(web: WebView): String {
        // lastLoadData stays null until the WebView has been given data.
        waitFor("the page") { shadowOf(web).lastLoadData != null }
        // The page arrives base64-encoded, so it is decoded before its text is searched.
        return String(Base64.decode(shadowOf(web).lastLoadData.data, Base64.DEFAULT))
    }

    @Test
    fun commonInfoShowsTheAboutCompanyArticleAndEachButtonOpensItsOwnPage() {
        val screen = openFromMore<CommonInfoFragment>(R.id.commonInfoBtn)
        assertTrue(html(screen.binding.aboutCompanyWB).contains("Мы работаем с 2010 года"))
        assertEquals("О компании", screen.binding.aboutCompanyTitle.text.toString())
        // FAQ and more info view their links; Common information stays on top for back to return to.
        for ((button, link) in listOf(R.id.frequentlyAskedQuestionsBtn to "https://leasing.example/faq", R.id.moreInfoBtn to "https://leasing.example/more-info")) {
            // These buttons hand an ACTION_VIEW intent with their link to another activity instead
            // of navigating.
            screen.binding.root.findViewById<View>(button).performClick()
            // nextStartedActivity takes the intent off the queue, so each loop step sees only its
            // own.
            val page = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to link, page.action to page.dataString)
            assertSame(screen, activity.currentScreen())
        }
        screen.binding.root.findViewById<View>(R.id.aboutCompanyBtn).performClick()
        // The about button opens a new CommonInfoFragment, told apart from the first one by
        // identity.
        waitFor("the about-company page") { activity.currentScreen().let { it is CommonInfoFragment && it !== screen } }
        assertTrue(html((activity.currentScreen() as CommonInfoFragment).binding.aboutCompanyWB).contains("Мы работаем с 2010 года"))
    }

    @Test
    fun howToPayShowsItsArticle() {
        val screen = openFromMore<PaymentInfoFragment>(R.id.howToPayBtn)
        assertTrue(html(screen.viewBinding.paymentInfoWB).contains("Платёж можно внести через интернет-банк"))
    }

    /**
     * The markers expected for the first city tab; brest is the single marker for the second tab.
     */
    private val minsk = listOf(LatLng(53.9023, 27.5619), LatLng(53.9286, 27.5873))
    private val brest = LatLng(52.0976, 23.7341)

    private fun openContacts(): ContactsFragment {
        val screen = openFromMore<ContactsFragment>(R.id.contactBtn)
        waitFor("the cities and their markers") {
            // Ready once three city tabs exist and the last map shows the two Minsk markers.
            screen.viewBinding.officeCityTL.tabCount == 3 && MapStandIn.maps().lastOrNull()?.markers?.size == 2
        }
        return screen
    }

    /** The addresses of the offices listed on a city's page. */
    private fun offices(screen: ContactsFragment, city: String): List<String> {
        // Finds the child page whose city_name argument matches city; the result is null until
        // that page has a view.
        val list = { screen.childFragmentManager.fragments.filterIsInstance<OfficeDetailsFragment>()
            .firstOrNull { it.arguments?.getString("city_name") == city }?.view?.findViewById<RecyclerView>(R.id.contactsRecyclerView) }
        waitFor("the offices of $city") { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Addresses come from the adapter, not the laid-out rows, so rows off screen count too.
        return (list()!!.adapter as OfficesAdapter).offices.map { it.address }
    }

    @Test
    fun contactsShowATabPerCityItsOfficesAndAMarkerEach() {
        val screen = openContacts()
        val tabs = screen.viewBinding.officeCityTL
        assertEquals(listOf("Минск", "Брест", "Гродно"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val map = MapStandIn.maps().last()
        assertEquals(minsk, map.markers)
        assertEquals(listOf("ул. Примерная, 1", "пр. Образцовый, 25"), offices(screen, "Минск"))
        // Selecting tab 1 switches to Brest on the same map instance, whose markers are replaced.
        tabs.getTabAt(1)!!.select()
        // Minsk's markers go when Brest is chosen.
        waitFor("Brest's marker") { map.markers == listOf(brest) }
        assertEquals(brest, map.target)
        assertEquals(listOf("ул. Тестовая, 7"), offices(screen, "Брест"))
    }

    @Test
    fun mapShowsTheOfficesThenMyLocation() {
        openContacts()
        // Any click on the small map opens the full map; the click position is arbitrary.
        MapStandIn.maps().last().click(LatLng(0.0, 0.0))
        waitFor("the map screen") { (activity.currentScreen() as? MapFragment)?.map != null }
        val screen = activity.currentScreen() as MapFragment
        val map = MapStandIn.maps().last()
        assertEquals(minsk, map.markers)
        // The map opens on the first Minsk office at zoom 11.5, and each zoom button changes the
        // zoom by 1.
        assertEquals(minsk[0] to 11.5f, map.target to map.zoom)
        screen.viewBinding.zoomInButton.performClick()
        assertEquals(12.5f, map.zoom)
        screen.viewBinding.zoomOutButton.performClick()
        assertEquals(11.5f, map.zoom)

        // With no fix yet, the locate button asks for updates; the first fix moves the camera.
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted and GPS is enabled before the locate button is
        // pressed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        screen.viewBinding.btnUserLocation.performClick()
        // The simulated fix below reaches the screen only after this update request is registered.
        waitFor("the update request") { locations.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 53.91; longitude = 27.55 })
        waitFor("my location") { map.target == LatLng(53.91, 27.55) }
        // The first fix also sets zoom 15 and turns on the my-location layer.
        assertEquals(15f, map.zoom)
        assertTrue(map.myLocationEnabled)
    }

    /** The news titles listed on the page of one type. */
    private fun titles(screen: NewsListFragment, type: Int): List<String> {
        // Each type's page is a NewsListByTypeFragment, picked out by its type.
        val list = { screen.childFragmentManager.fragments.filterIsInstance<NewsListByTypeFragment>()
            .firstOrNull { it.type == type }?.view?.findViewById<RecyclerView>(R.id.list) }
        // Titles are read from laid-out rows, so only rows that are currently attached count.
        waitFor("the news of type $type") { (list()?.childCount ?: 0) > 0 }
        return list()!!.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.newsTitle).text.toString() } }
    }

    private fun details(title: String): NewsDetailsFragment {
        // Matching the shown title, not just the screen type, holds the wait until this item's
        // details have loaded.
        waitFor(title) { (activity.currentScreen() as? NewsDetailsFragment)?.view?.findViewById<TextView>(R.id.newsTitle)?.text?.toString() == title }
        return activity.currentScreen() as NewsDetailsFragment
    }

    @Test
    fun newsTabsFilterByTypeAndDetailsStepToNeighbours() {
        val screen = openFromMore<NewsListFragment>(R.id.newsBtn)
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("News", "Promotions", "Blog", "Charity"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Открыт новый офис", "Обновление приложения"), titles(screen, 1))
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("Весенняя акция", "Зимняя акция"), titles(screen, 2))

        // Opens the first item on the Promotions page.
        screen.childFragmentManager.fragments.filterIsInstance<NewsListByTypeFragment>().first { it.type == 2 }
            .requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).performClick()
        // The first of its type has no previous, the last no next.
        val buttons = { title: String -> details(title).requireView().let { it.findViewById<View>(R.id.previousBtn) to it.findViewById<View>(R.id.nextBtn) } }
        val (previous, next) = buttons("Весенняя акция")
        waitFor("the neighbours") { next.isVisible && !previous.isVisible }
        // Next opens the following item of the same type.
        next.performClick()
        val (previousOfLast, nextOfLast) = buttons("Зимняя акция")
        waitFor("the neighbours") { !nextOfLast.isVisible && previousOfLast.isVisible }
    }

    @Test
    fun newsTabsKeepTheirTypesWhenTheActivityIsRecreated() {
        openFromMore<NewsListFragment>(R.id.newsBtn)
        // recreateApp gives a new activity, and the field is replaced so the helpers look at it.
        activity = recreateApp()
        // After recreation, the type-1 page still lists type-1 news, so the restored pages kept
        // their types.
        assertEquals(listOf("Открыт новый офис", "Обновление приложения"), titles(activity.currentScreen() as NewsListFragment, 1))
    }
}
