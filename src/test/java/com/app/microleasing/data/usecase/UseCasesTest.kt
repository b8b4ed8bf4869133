/*
 * Checks how the use cases taken from Koin turn BackendStub's answers into app models such as
 * questionnaires, news, contracts, consents, order fields and user info. Before each test, the
 * stub is started and its address is stored as baseUrl. Then a phone log-in is run, the SMS code
 * the stub recorded is verified, and the returned token is stored as sessionToken. Afterwards the
 * app is stopped and then the stub. Some tests create backend state first, such as an online
 * order, before reading what depends on it.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.R
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.DataModel
import com.app.microleasing.ui.model.QuestionnaireFillState
import com.app.microleasing.ui.model.QuestionnaireState
import com.app.microleasing.ui.model.fields.FieldHeader
import com.app.microleasing.ui.model.fields.FieldInput
import com.app.microleasing.ui.model.fields.FieldInputType
import com.app.microleasing.ui.model.fields.FieldRadioGroup
import com.app.microleasing.ui.model.fields.FieldSelection
import consent.CheckFieldModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.app.microleasing.stopApp
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.RobolectricTestRunner
import preferences.Preferences
import stubs.BackendStub

/**
 * The use cases as the app's Koin graph builds them, signed in to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UseCasesTest : KoinComponent {

    /**
     * The userInfo test expects this number back with spaces in place of the dashes.
     */
    private val phone = "+375 (11) 111-11-11"
    private lateinit var backend: BackendStub

    @Before
    fun signIn() = runBlocking {
        // The stub's address is read back with baseUrl() below rather than written into the test.
        backend = BackendStub.start(0)
        // Stored before any use case is fetched, so the log-in below reaches this stub.
        get<Preferences>().put("baseUrl", backend.baseUrl())
        // The !! fails the setup, and so every test, if log-in returns no data.
        val userId = get<LoginUseCase>().getLoginData(phone).value!!.userId
        // The code comes from what the stub last recorded for this phone, so no real SMS is
        // involved.
        val token = get<VerificationUseCase>().verifySmsCode(backend.lastSmsCode(phone), userId).value!!.token
        // Stored under the key that logoutClearsTheSessionToken later expects to find emptied.
        get<Preferences>().put("sessionToken", token)
    }

    @After
    fun stop() {
        stopApp()
        backend.stop()
    }

    @Test
    fun questionnairesCarryTheirStatusTextAndSortOldestFirst() = runBlocking {
        // An order is created first; single() below then requires exactly one questionnaire in the
        // list.
        get<OrderOnlineUseCase>().getOrderOnlineId(true)
        val list = get<QuestionnaireUseCase>().getQuestionnaireList(true).value!!
        assertEquals("Требуется заполнение", list.single().status)

        // The models differ only in createdAt, so the comparator alone decides the order.
        fun order(createdAt: String) = DataModel.QuestionnaireModel(
            1, 1, createdAt, "", QuestionnaireFillState.MSI_FILLED, QuestionnaireState.REQUIRE_FILL
        )
        // The input is newest first; the comparator must put 2024-12-31 before 2025-02-01, which
        // gives ascending dates.
        val sorted = listOf(order("2025-02-01 10:00:00"), order("2024-12-31 09:00:00"))
            .sortedWith(QuestionnaireUseCase.QuestionnaireDateComparator())
        assertEquals("2024-12-31 09:00:00", sorted.first().createdAt)
    }

    @Test
    fun newsOfOneTypeNameTheirNeighboursAndDetailsKnowThem() = runBlocking {
        // The two type-1 news come back in this slug order. The first one names the next by its
        // slug and has no previous.
        val news = get<NewsListByTypeUseCase>().getNewsListById(1, false).value!!
        assertEquals(listOf("new-office", "app-update"), news.map { it.slug })
        assertEquals("app-update", news.first().nextTitle)
        assertNull(news.first().previousTitle)
        // The date is expected as day.month.year.
        assertEquals("20.01.2025", news.first().createdAt)

        // Asking for the last slug of type 1 gives details with a previous item but no next.
        val details = get<NewsDetailsUseCase>().getNewsDetails("app-update", 1, false).value!!
        assertTrue(details.hasPrevious && !details.hasNext)
        assertEquals(R.string.news, details.screenTitleRes)
    }

    @Test
    fun contractActTakesTheColoursOfItsStatusAndDocumentsComeUnderAHeader() = runBlocking {
        // Status 3 is expected to choose white text on a green button.
        val act = get<ContractUseCase>().actGenerate(101).value!!
        assertEquals(3, act.status)
        assertEquals(R.color.white, act.colorText)
        assertEquals(R.color.green, act.colorBtn)

        val info = get<ContractUseCase>().getInfoOfContractByID(101).value!!
        // The cast fails the test if the first document entry is not a header.
        assertEquals(2, (info.documents!!.first() as DataModel.HeaderModel).size)
        // Only the digit pattern of the first row's payment date is checked, not whether the date
        // is real.
        assertTrue(info.schedule!!.first().paymentDate.matches(Regex("""\d\d\.\d\d\.\d{4}""")))
    }

    @Test
    fun requiredConsentsEndInAnAsterisk() = runBlocking {
        // Every field is cast, so any field of another type fails the test.
        val consents = get<ConsentsUseCase>().getConsentFieldList(true).value!!.map { it as CheckFieldModel }
        val decision = consents.first { it.id == "decision" }
        // A required consent ends in an asterisk, and the optional consultation consent does not.
        assertTrue(decision.required && decision.text.endsWith("*"))
        assertTrue(consents.first { it.id == "consultation" }.text.last() != '*')
    }

    @Test
    fun orderStepFieldsBecomeFieldModels() = runBlocking {
        // The new order's id feeds the client-step request; either !! fails if the order or its id
        // is missing.
        val orderId = get<OrderOnlineUseCase>().getOrderOnlineId(true).value!!.id!!
        val fields = get<GetOrderClientUseCase>().getOrderClient(true, orderId).value!!.fields
        assertEquals("Контакты", (fields.first() as FieldHeader).title)
        assertEquals(FieldInputType.PHONE, fields.filterIsInstance<FieldInput>().first { it.id == "contact_phones" }.type)
        val differs = fields.filterIsInstance<FieldRadioGroup>().first { it.id == "is_differ_addresses" }
        // Exactly one option of the radio group may be checked, and it must be the one with id 0.
        assertEquals("0", differs.selections.single { it.checked }.id)
        // The step must hold exactly one selection field, with no value yet and two choices.
        val criminal = fields.filterIsInstance<FieldSelection>().single()
        assertNull(criminal.value)
        assertEquals(2, criminal.selections.size)
    }

    @Test
    fun userInfoGivesTheNameAndTheFormattedPhone() = runBlocking {
        assertEquals("Иван Тестов" to "+375 (11) 111 11 11", get<UserInfoUseCase>().getUserInfo(true).value)
    }

    @Test
    fun logoutClearsTheSessionToken() = runBlocking {
        // Logout must succeed against the stub and leave sessionToken empty.
        assertTrue(get<LogoutUseCase>().logout() is Resource.Success)
        assertEquals("", get<Preferences>().get("sessionToken"))
    }
}
