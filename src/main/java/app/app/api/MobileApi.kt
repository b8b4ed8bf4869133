package app.api

import com.app.microleasing.data.dto.ActGenerateResponse
import com.app.microleasing.data.dto.AgreementContentResponse
import com.app.microleasing.data.dto.ApplicationRequest
import com.app.microleasing.data.dto.ApplicationResponse
import com.app.microleasing.data.dto.ArticleResponse
import com.app.microleasing.data.dto.BannerResponse
import com.app.microleasing.data.dto.BaseResponse
import com.app.microleasing.data.dto.CalculatorRequest
import com.app.microleasing.data.dto.CalculatorResponse
import com.app.microleasing.data.dto.CarMarkResponse
import com.app.microleasing.data.dto.ComputationResponse
import com.app.microleasing.data.dto.ConfirmSmsRequest
import com.app.microleasing.data.dto.ConfirmSmsResponse
import com.app.microleasing.data.dto.ConsentsResponse
import com.app.microleasing.data.dto.ContactsResponse
import com.app.microleasing.data.dto.ContractResponse
import com.app.microleasing.data.dto.CurrencyResponse
import com.app.microleasing.data.dto.InfoContractByIdResponse
import com.app.microleasing.data.dto.InsurerResponse
import com.app.microleasing.data.dto.LoginRequest
import com.app.microleasing.data.dto.LoginResponse
import com.app.microleasing.data.dto.LogoutResponse
import com.app.microleasing.data.dto.MSIRequest
import com.app.microleasing.data.dto.MSIResponse
import com.app.microleasing.data.dto.NewsListResponse
import com.app.microleasing.data.dto.NewsResponse
import com.app.microleasing.data.dto.OrderAdditionallyResponse
import com.app.microleasing.data.dto.OrderAgreementResponse
import com.app.microleasing.data.dto.OrderClientResponse
import com.app.microleasing.data.dto.OrderConditionsResponse
import com.app.microleasing.data.dto.OrderConfirmationResponse
import com.app.microleasing.data.dto.OrderOnlineResponse
import com.app.microleasing.data.dto.OrderResponse
import com.app.microleasing.data.dto.OrderSubjectResponse
import com.app.microleasing.data.dto.ProductOfferResponse
import com.app.microleasing.data.dto.QuestionnaireDetailsResponse
import com.app.microleasing.data.dto.QuestionnaireGraphicAgreementRequest
import com.app.microleasing.data.dto.QuestionnaireGraphicResponse
import com.app.microleasing.data.dto.QuestionnaireRequisitesInfoResponse
import com.app.microleasing.data.dto.QuestionnaireSignRequest
import com.app.microleasing.data.dto.QuestionnaireSignResponse
import com.app.microleasing.data.dto.RegistrationModelRequest
import com.app.microleasing.data.dto.RegistrationRequest
import com.app.microleasing.data.dto.SecretWordChangeResponse
import com.app.microleasing.data.dto.SecretWordInfoResponse
import com.app.microleasing.data.dto.SecretWordRequest
import com.app.microleasing.data.dto.SecretWordResponse
import com.app.microleasing.data.dto.SetOrderAdditionallyRequest
import com.app.microleasing.data.dto.SetOrderAgreementRequest
import com.app.microleasing.data.dto.SetOrderClientRequest
import com.app.microleasing.data.dto.SetOrderConditionsRequest
import com.app.microleasing.data.dto.SetOrderSubjectRequest
import com.app.microleasing.data.dto.StatusesResponse
import com.app.microleasing.data.dto.SubjectResponse
import com.app.microleasing.data.dto.TermResponse
import com.app.microleasing.data.dto.UploadFileResponse
import com.app.microleasing.data.dto.UserInfoResponseDto
import com.app.microleasing.utils.retrofitadapter.Result
import app.network.annotation.a_2
import app.network.annotation.f_2
import app.network.annotation.l_2
import app.network.annotation.o_2
import app.network.annotation.q_2
import app.network.annotation.s_2

/**
 * Every call suspends and returns its payload wrapped in the project's Result type. All paths
 * below sit under mobile/api/v1.
 */
interface MobileApi {

    // ───────────────────── Аутентификация и сессия ─────────────────────
    @o_2("mobile/api/v1/login")
    suspend fun login(@a_2 request: LoginRequest): Result<LoginResponse>

    @o_2("mobile/api/v1/logout")
    suspend fun logout(): Result<LogoutResponse>

    /**
     * Shares its path with registerPersonByModel; only the request body type differs. Both return
     * the same LoginResponse as login.
     */
    @o_2("mobile/api/v1/register/person")
    suspend fun registerPerson(@a_2 request: RegistrationRequest): Result<LoginResponse>

    @o_2("mobile/api/v1/register/person")
    suspend fun registerPersonByModel(@a_2 request: RegistrationModelRequest): Result<LoginResponse>

    @o_2("mobile/api/v1/confirm/sms")
    suspend fun confirmSms(@a_2 request: ConfirmSmsRequest): Result<ConfirmSmsResponse>

    // ───────────────────── Секретное слово ─────────────────────
    @o_2("mobile/api/v1/secret/word/change")
    suspend fun changeSecretWord(@a_2 request: SecretWordRequest): Result<SecretWordResponse>

    @f_2("mobile/api/v1/secret/word/clear")
    suspend fun clearSecretWord(): Result<SecretWordResponse>

    /**
     * Same path as changeSecretWord, but under f_2 and with no body. The reply type is
     * SecretWordChangeResponse.
     */
    @f_2("mobile/api/v1/secret/word/change")
    suspend fun getSecretWordChange(): Result<SecretWordChangeResponse>

    /**
     * Per-order variant keyed by the order id in the path. The reply carries no payload.
     */
    @o_2("mobile/api/v1/orders/{id}/secret/word")
    suspend fun setSecretWord(
        @s_2("id") id: String,
        @a_2 request: SecretWordRequest
    ): Result<Unit>

    @f_2("mobile/api/v1/orders/{id}/secret/word")
    suspend fun getSecretWordInfo(@s_2("id") id: String): Result<SecretWordInfoResponse>

    // ───────────────────── Анкета / документы (многошаговая форма) ─────────────────────
    @o_2("mobile/api/v1/orders")
    suspend fun getOrders(): Result<BaseResponse<List<OrderResponse>>>

    /**
     * Takes no body; the new order comes back in OrderOnlineResponse.
     */
    @o_2("mobile/api/v1/orders/create")
    suspend fun createOrder(): Result<OrderOnlineResponse>

    @o_2("mobile/api/v1/orders/statuses")
    suspend fun getStatuses(): Result<StatusesResponse>

    /**
     * The per-step calls below all extend this same orders/{id} path.
     */
    @o_2("mobile/api/v1/orders/{id}")
    suspend fun getOrderDetails(@s_2("id") id: String): Result<QuestionnaireDetailsResponse>

    /**
     * Here {id} follows delete/file rather than orders, and nothing is returned on success.
     */
    @f_2("mobile/api/v1/orders/delete/file/{id}")
    suspend fun deleteOrderFile(@s_2("id") id: String): Result<Unit>

    // ── Карточка клиента
    @f_2("mobile/api/v1/orders/{id}/client")
    suspend fun getOrderClient(@s_2("id") id: String): Result<OrderClientResponse>

    /**
     * Each form step reads and writes one path under two method annotations. The write returns
     * Unit, so the current state has to be fetched again with the matching read.
     */
    @o_2("mobile/api/v1/orders/{id}/client")
    suspend fun setOrderClient(
        @s_2("id") id: String,
        @a_2 request: SetOrderClientRequest
    ): Result<Unit>

    /**
     * type and order_id go as named q_2 parts and the file as an unnamed one. orderId is a Long
     * here, while the other order calls take the id as a String.
     */
    @l_2
    @o_2("mobile/api/v1/orders/upload/file")
    suspend fun uploadOrderFile(
        @q_2("type") type: Int,
        @q_2("order_id") orderId: Long,
        @q_2 file: pc.s_2.c
    ): Result<UploadFileResponse>
    // ── Предмет лизинга
    @f_2("mobile/api/v1/orders/{id}/subject")
    suspend fun getOrderSubject(@s_2("id") id: String): Result<OrderSubjectResponse>

    @o_2("mobile/api/v1/orders/{id}/subject")
    suspend fun setOrderSubject(
        @s_2("id") id: String,
        @a_2 request: SetOrderSubjectRequest
    ): Result<Unit>

    // ── Условия
    @f_2("mobile/api/v1/orders/{id}/conditions")
    suspend fun getOrderConditions(@s_2("id") id: String): Result<OrderConditionsResponse>

    @o_2("mobile/api/v1/orders/{id}/conditions")
    suspend fun setOrderConditions(
        @s_2("id") id: String,
        @a_2 request: SetOrderConditionsRequest
    ): Result<Unit>

    // ── Согласия
    @f_2("mobile/api/v1/orders/{id}/agree")
    suspend fun getOrderAgreement(@s_2("id") id: String): Result<OrderAgreementResponse>

    @o_2("mobile/api/v1/orders/{id}/agree")
    suspend fun setOrderAgreement(
        @s_2("id") id: String,
        @a_2 request: SetOrderAgreementRequest
    ): Result<Unit>

    // ── График
    @f_2("mobile/api/v1/orders/{id}/graphic")
    suspend fun getOrderGraphic(@s_2("id") id: String): Result<QuestionnaireGraphicResponse>

    @o_2("mobile/api/v1/orders/{id}/graphic")
    suspend fun setOrderGraphic(
        @s_2("id") id: String,
        @a_2 request: QuestionnaireGraphicAgreementRequest
    ): Result<Unit>

    // ── Дополнительно
    @f_2("mobile/api/v1/orders/{id}/additionally")
    suspend fun getOrderAdditionally(@s_2("id") id: String): Result<OrderAdditionallyResponse>

    @o_2("mobile/api/v1/orders/{id}/additionally")
    suspend fun setOrderAdditionally(
        @s_2("id") id: String,
        @a_2 request: SetOrderAdditionallyRequest
    ): Result<Unit>

    // ── Подтверждение и подписание
    @f_2("mobile/api/v1/orders/{id}/finish")
    suspend fun getConfirmation(
        @s_2("id") id: String,
    ): Result<OrderConfirmationResponse>

    /**
     * No body and no payload; only success or failure reaches the caller.
     */
    @f_2("mobile/api/v1/orders/{id}/sms")
    suspend fun requestOrderSms(@s_2("id") id: String): Result<Unit>

    @f_2("mobile/api/v1/orders/{id}/sign")
    suspend fun getSignInfo(@s_2("id") id: String): Result<QuestionnaireSignResponse>

    /**
     * Shares orders/{id}/sign with getSignInfo, and the final step is read from sign/finish.
     */
    @o_2("mobile/api/v1/orders/{id}/sign")
    suspend fun signOrder(
        @s_2("id") id: String,
        @a_2 request: QuestionnaireSignRequest
    ): Result<Unit>

    @f_2("mobile/api/v1/orders/{id}/sign/finish")
    suspend fun getRequisitesInfo(@s_2("id") id: String): Result<QuestionnaireRequisitesInfoResponse>

    // ───────────────────── Пользователь и договоры ─────────────────────
    @f_2("mobile/api/v1/user/info")
    suspend fun getUserInfo(): Result<UserInfoResponseDto>

    @o_2("mobile/api/v1/personal/consents")
    suspend fun getConsents(): Result<ConsentsResponse>

    /**
     * Contract ids are Int, unlike the String order ids above.
     */
    @o_2("mobile/api/v1/contracts/{id}")
    suspend fun getContractInfo(@s_2("id") id: Int): Result<InfoContractByIdResponse>

    @o_2("mobile/api/v1/contracts")
    suspend fun getContracts(): Result<BaseResponse<List<ContractResponse>>>

    @o_2("mobile/api/v1/contracts/{id}/act")
    suspend fun generateContractAct(
        @s_2("id") id: Int
    ): Result<ActGenerateResponse>

    @o_2("mobile/api/v1/legal")
    suspend fun getLegalAgreement(): Result<AgreementContentResponse>

    // ───────────────────── МСИ ─────────────────────
    @f_2("mobile/api/v1/mci/person/create")
    suspend fun createMciPerson(): Result<MSIResponse>

    @o_2("mobile/api/v1/mci/person/enter")
    suspend fun enterMciPerson(@a_2 request: MSIRequest): Result<MSIRequest>

    // ───────────────────── Калькулятор ─────────────────────
    @f_2("mobile/api/v1/calculator")
    suspend fun getCalculator(): Result<CalculatorResponse>

    /**
     * The four calculator calls all send the same CalculatorRequest and differ only in path and
     * reply type.
     */
    @o_2("mobile/api/v1/calculator/terms")
    suspend fun getCalculatorTerms(
        @a_2 request: CalculatorRequest
    ): Result<TermResponse>

    @o_2("mobile/api/v1/calculator/computation")
    suspend fun getCalculatorComputation(
        @a_2 request: CalculatorRequest
    ): Result<ComputationResponse>

    @o_2("mobile/api/v1/calculator/subjects")
    suspend fun getCalculatorSubjects(
        @a_2 request: CalculatorRequest
    ): Result<SubjectResponse>

    @o_2("mobile/api/v1/calculator/currencies")
    suspend fun getCalculatorCurrencies(
        @a_2 request: CalculatorRequest
    ): Result<BaseResponse<List<CurrencyResponse>>>

    // ───────────────────── Списки и справочники ─────────────────────
    @f_2("mobile/api/v1/lists/mark/{id}")
    suspend fun getCarMark(@s_2("id") id: String): Result<CarMarkResponse>

    @f_2("mobile/api/v1/insurers")
    suspend fun getInsurers(): Result<BaseResponse<List<InsurerResponse>>>

    // ───────────────────── Контент (Front API) ─────────────────────
    @f_2("mobile/api/v1/front/offers")
    suspend fun getProductOffers(): Result<BaseResponse<List<ProductOfferResponse>>>

    @f_2("mobile/api/v1/front/actions")
    suspend fun getNewsList(): Result<NewsListResponse>

    /**
     * The slug fills one path segment; news items and articles use separate prefixes.
     */
    @f_2("mobile/api/v1/front/action/{slug}")
    suspend fun getNewsItem(@s_2("slug") slug: String): Result<NewsResponse>

    @f_2("mobile/api/v1/front/article/{slug}")
    suspend fun getArticle(@s_2("slug") slug: String): Result<ArticleResponse>

    @f_2("mobile/api/v1/front/offices")
    suspend fun getOffices(): Result<ContactsResponse>

    // Запрос на получение списка баннеров
    @f_2("mobile/api/v1/front/banners")
    suspend fun getBanners(): Result<BaseResponse<List<BannerResponse>>>
    /**
     * Shares front/consult with sendConsultApplication, which sends an ApplicationRequest body
     * instead.
     */
    @f_2("mobile/api/v1/front/consult")
    suspend fun getConsult(): Result<ApplicationResponse>
    /**
     * The reply is typed Any, so its shape is not checked at compile time.
     */
    @o_2("mobile/api/v1/front/consult")
    suspend fun sendConsultApplication(
        @a_2 request: ApplicationRequest
    ): Result<Any>
}
