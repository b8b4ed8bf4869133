/*
 * Runs the data-layer APIs taken from the global Koin context against a BackendStub, and checks
 * the Resource each call returns. Before each test, the stub's address is written to the baseUrl
 * preference. After each test, stopApp ends Koin and the stub is stopped.
 */
package com.app.microleasing.data.repository

import app.network.AuthApi
import app.network.NewsApi
import app.network.UserApi
import com.app.microleasing.data.dto.ConfirmSmsRequest
import com.app.microleasing.data.dto.LoginRequest
import com.app.microleasing.model.Resource
import com.app.microleasing.network.exceptions.ConnectionException
import com.app.microleasing.network.exceptions.ResponseException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.app.microleasing.stopApp
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import org.robolectric.RobolectricTestRunner
import preferences.Preferences
import stubs.BackendStub

/** The data modules against the backend stand-in: the cached-resource rule, errors as the screens read them, the session token. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val stub = BackendStub.start(0)
    private val phone = "+375 (11) 111-11-11"

    @Before
    fun start() {
        // The address must be written before any API call, so that the network layer uses the
        // stub.
        get<Preferences>().put("baseUrl", stub.baseUrl())
    }

    @After
    fun stop() {
        stopApp()
        stub.stop()
    }

    /**
     * Resolves from the global Koin context, so Koin must already be running when a test body
     * starts.
     */
    private inline fun <reified T : Any> get(qualifier: Qualifier? = null): T = GlobalContext.get().get(qualifier)

    private fun auth() = get<AuthApi>()

    @Test
    fun cachedResourceIsReadLocallyAfterTheFirstRemoteSuccessAndReloadedOnForce() = runBlocking {
        val news = get<NewsApi>()
        val first = news.getNews(false)
        assertTrue(first.value!!.newsList!!.isNotEmpty())
        // Once the stub is stopped, only a locally kept copy can answer. A non-forced read returns
        // the first result unchanged, while a forced read goes to the network and fails with
        // ConnectionException.
        stub.stop()
        assertEquals(first, news.getNews(false))
        assertTrue((news.getNews(true) as Resource.Fail).error is ConnectionException)
    }

    @Test
    fun errorReplyBecomesResponseExceptionWithFieldErrors() = runBlocking {
        // The stub rejects this phone with 422, and the single field error is named "phone".
        val error = (auth().login(LoginRequest("+375 (99) 000-00-00")) as Resource.Fail).error as ResponseException
        assertEquals(422, error.statusCode)
        assertEquals("phone", error.headers.single().name)
    }

    @Test
    fun tokenFromConfirmedSmsCodeSignsLaterCalls() = runBlocking {
        val users = get<UserApi>()
        // Without a session token the call fails with 401. After the SMS code is confirmed and the
        // token is stored under sessionToken, the same forced call returns the signed-in phone.
        assertEquals(401, (((users.getUserInfo(true) as Resource.Fail).error) as ResponseException).statusCode)
        val login = auth().login(LoginRequest(phone)).value!!
        val confirmed = auth().confirmSms(ConfirmSmsRequest(stub.lastSmsCode(phone), login.userId)).value!!
        get<Preferences>().putString("sessionToken", confirmed.token)
        assertEquals(phone, users.getUserInfo(true).value!!.phone)
    }
}
