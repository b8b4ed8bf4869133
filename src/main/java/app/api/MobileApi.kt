/*
 * Declares the app's main Retrofit endpoints: login and registration, secret-word handling, a
 * multi-step leasing order form, contracts, a leasing calculator, reference lists and front-page
 * content. Every method is a suspend call whose reply is wrapped in Result from the project's
 * retrofit adapter package. Paths have no leading slash, so Retrofit resolves them against the
 * base URL of the Retrofit instance that creates this interface. Each per-order call takes the
 * order id as a path segment. Each form step is read by GET and saved by POST with a body under
 * orders/{id}/<step>.
 */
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit generates the implementation at runtime from these annotations; no method here has a
 * body.
 */
interface MobileApi {

    // ───────────────────── Аутентификация и сессия ─────────────────────
    @POST("mobile/api/v1/login")
    suspend fun login(@Body request: LoginRequest): Result<LoginResponse>

    /**
     * Sends no body and no header parameter, so nothing identifying the session passes through
     * this method's arguments.
     */
    @POST("mobile/api/v1/logout")
    suspend fun logout(): Result<LogoutResponse>

    /**
     * registerPerson and registerPersonByModel post to the same path and both return
     * LoginResponse; they differ only in the body type that gets serialized.
     */
    @POST("mobile/api/v1/register/person")
    suspend fun registerPerson(@Body request: RegistrationRequest): Result<LoginResponse>

    /**
     * Alternative body shape for the registration endpoint that registerPerson uses.
     */
    @POST("mobile/api/v1/register/person")
    suspend fun registerPersonByModel(@Body request: RegistrationModelRequest): Result<LoginResponse>

    /**
     * Has no path or id parameter, unlike requestOrderSms, which triggers an SMS for one specific
     * order.
     */
    @POST("mobile/api/v1/confirm/sms")
    suspend fun confirmSms(@Body request: ConfirmSmsRequest): Result<ConfirmSmsResponse>

    // ───────────────────── Секретное слово ─────────────────────
    @POST("mobile/api/v1/secret/word/change")
    suspend fun changeSecretWord(@Body request: SecretWordRequest): Result<SecretWordResponse>

    /**
     * Clearing is a GET with no body, yet it returns the same SecretWordResponse type as the POST
     * change call.
     */
    @GET("mobile/api/v1/secret/word/clear")
    suspend fun clearSecretWord(): Result<SecretWordResponse>

    /**
     * Same path as changeSecretWord, but as a GET with no body. The reply type is
     * SecretWordChangeResponse.
     */
    @GET("mobile/api/v1/secret/word/change")
    suspend fun getSecretWordChange(): Result<SecretWordChangeResponse>

    /**
     * Sets the secret word for one order and reuses the SecretWordRequest body of the
     * account-level change; the Unit result carries no payload.
     */
    @POST("mobile/api/v1/orders/{id}/secret/word")
    suspend fun setSecretWord(
        @Path("id") id: String,
        @Body request: SecretWordRequest
    ): Result<Unit>

    /**
     * Reads back secret-word info from the same order path that setSecretWord writes to.
     */
    @GET("mobile/api/v1/orders/{id}/secret/word")
    suspend fun getSecretWordInfo(@Path("id") id: String): Result<SecretWordInfoResponse>

    // ───────────────────── Анкета / документы (многошаговая форма) ─────────────────────
    @POST("mobile/api/v1/orders")
    suspend fun getOrders(): Result<BaseResponse<List<OrderResponse>>>

    /**
     * Like getOrders and getStatuses on the same orders prefix, creating an order is a POST that
     * sends no body.
     */
    @POST("mobile/api/v1/orders/create")
    suspend fun createOrder(): Result<OrderOnlineResponse>

    /**
     * "statuses" and "create" are fixed segments where getOrderDetails puts {id}, so an id of
     * "statuses" builds exactly this URL.
     */
    @POST("mobile/api/v1/orders/statuses")
    suspend fun getStatuses(): Result<StatusesResponse>

    /**
     * Reads full order details by POST with the id in the path; the per-step calls below use
     * sub-paths of this same URL.
     */
    @POST("mobile/api/v1/orders/{id}")
    suspend fun getOrderDetails(@Path("id") id: String): Result<QuestionnaireDetailsResponse>

    /**
     * Removal is done by GET, with a single id placed after delete/file; the result has no
     * payload.
     */
    @GET("mobile/api/v1/orders/delete/file/{id}")
    suspend fun deleteOrderFile(@Path("id") id: String): Result<Unit>

    // ── Карточка клиента
    @GET("mobile/api/v1/orders/{id}/client")
    suspend fun getOrderClient(@Path("id") id: String): Result<OrderClientResponse>

    /**
     * Saves the client step. The GET/POST pair on one path is repeated by every form step below.
     */
    @POST("mobile/api/v1/orders/{id}/client")
    suspend fun setOrderClient(
        @Path("id") id: String,
        @Body request: SetOrderClientRequest
    ): Result<Unit>

    /**
     * type and order_id go as named @Part parts and the file as an unnamed one. orderId is a Long
     * here, while the other order calls take the id as a String.
     */
    @Multipart
    @POST("mobile/api/v1/orders/upload/file")
    suspend fun uploadOrderFile(
        @Part("type") type: Int,
        @Part("order_id") orderId: Long,
        @Part file: okhttp3.MultipartBody.Part
    ): Result<UploadFileResponse>
    // ── Предмет лизинга
    @GET("mobile/api/v1/orders/{id}/subject")
    suspend fun getOrderSubject(@Path("id") id: String): Result<OrderSubjectResponse>

    /**
     * Saves the subject step with SetOrderSubjectRequest; its GET counterpart returns a different
     * type, OrderSubjectResponse.
     */
    @POST("mobile/api/v1/orders/{id}/subject")
    suspend fun setOrderSubject(
        @Path("id") id: String,
        @Body request: SetOrderSubjectRequest
    ): Result<Unit>

    // ── Условия
    @GET("mobile/api/v1/orders/{id}/conditions")
    suspend fun getOrderConditions(@Path("id") id: String): Result<OrderConditionsResponse>

    /**
     * Request and response types differ, so data read by getOrderConditions cannot be sent back as
     * is; it has to be built into a SetOrderConditionsRequest.
     */
    @POST("mobile/api/v1/orders/{id}/conditions")
    suspend fun setOrderConditions(
        @Path("id") id: String,
        @Body request: SetOrderConditionsRequest
    ): Result<Unit>

    // ── Согласия
    @GET("mobile/api/v1/orders/{id}/agree")
    suspend fun getOrderAgreement(@Path("id") id: String): Result<OrderAgreementResponse>

    /**
     * The agreement step posts to .../agree, the same segment that its GET reads.
     */
    @POST("mobile/api/v1/orders/{id}/agree")
    suspend fun setOrderAgreement(
        @Path("id") id: String,
        @Body request: SetOrderAgreementRequest
    ): Result<Unit>

    // ── График
    @GET("mobile/api/v1/orders/{id}/graphic")
    suspend fun getOrderGraphic(@Path("id") id: String): Result<QuestionnaireGraphicResponse>

    /**
     * The graphic step's body is QuestionnaireGraphicAgreementRequest rather than a Set... type
     * like the other steps use.
     */
    @POST("mobile/api/v1/orders/{id}/graphic")
    suspend fun setOrderGraphic(
        @Path("id") id: String,
        @Body request: QuestionnaireGraphicAgreementRequest
    ): Result<Unit>

    // ── Дополнительно
    @GET("mobile/api/v1/orders/{id}/additionally")
    suspend fun getOrderAdditionally(@Path("id") id: String): Result<OrderAdditionallyResponse>

    /**
     * Last form step with a GET/POST pair; getConfirmation follows on .../finish and has only a
     * GET.
     */
    @POST("mobile/api/v1/orders/{id}/additionally")
    suspend fun setOrderAdditionally(
        @Path("id") id: String,
        @Body request: SetOrderAdditionallyRequest
    ): Result<Unit>

    // ── Подтверждение и подписание
    @GET("mobile/api/v1/orders/{id}/finish")
    suspend fun getConfirmation(
        @Path("id") id: String,
    ): Result<OrderConfirmationResponse>

    /**
     * Triggers the order's SMS by GET with no body; nothing comes back but success or failure
     * through Result.
     */
    @GET("mobile/api/v1/orders/{id}/sms")
    suspend fun requestOrderSms(@Path("id") id: String): Result<Unit>

    /**
     * The sign path serves a GET for info and a POST that carries the signature body.
     */
    @GET("mobile/api/v1/orders/{id}/sign")
    suspend fun getSignInfo(@Path("id") id: String): Result<QuestionnaireSignResponse>

    /**
     * Sends QuestionnaireSignRequest for the order; the Unit result carries no payload.
     */
    @POST("mobile/api/v1/orders/{id}/sign")
    suspend fun signOrder(
        @Path("id") id: String,
        @Body request: QuestionnaireSignRequest
    ): Result<Unit>

    /**
     * Reads requisites from sign/finish, a sub-path of the signing URL.
     */
    @GET("mobile/api/v1/orders/{id}/sign/finish")
    suspend fun getRequisitesInfo(@Path("id") id: String): Result<QuestionnaireRequisitesInfoResponse>

    // ───────────────────── Пользователь и договоры ─────────────────────
    @GET("mobile/api/v1/user/info")
    suspend fun getUserInfo(): Result<UserInfoResponseDto>

    /**
     * Consents are fetched by POST with no body.
     */
    @POST("mobile/api/v1/personal/consents")
    suspend fun getConsents(): Result<ConsentsResponse>

    /**
     * Contract ids are Int, unlike the String order ids; Retrofit writes the number into the path,
     * so 42 becomes contracts/42.
     */
    @POST("mobile/api/v1/contracts/{id}")
    suspend fun getContractInfo(@Path("id") id: Int): Result<InfoContractByIdResponse>

    /**
     * The contract list is a body-less POST, wrapped in BaseResponse like the order list.
     */
    @POST("mobile/api/v1/contracts")
    suspend fun getContracts(): Result<BaseResponse<List<ContractResponse>>>

    /**
     * POST for one contract that returns ActGenerateResponse, taking the same Int id form as
     * getContractInfo.
     */
    @POST("mobile/api/v1/contracts/{id}/act")
    suspend fun generateContractAct(
        @Path("id") id: Int
    ): Result<ActGenerateResponse>

    /**
     * Legal agreement content is fetched by POST with no body.
     */
    @POST("mobile/api/v1/legal")
    suspend fun getLegalAgreement(): Result<AgreementContentResponse>

    // ───────────────────── МСИ ─────────────────────
    @GET("mobile/api/v1/mci/person/create")
    suspend fun createMciPerson(): Result<MSIResponse>

    /**
     * Sends an MSIRequest and declares its reply as MSIRequest as well, not the MSIResponse that
     * createMciPerson returns.
     */
    @POST("mobile/api/v1/mci/person/enter")
    suspend fun enterMciPerson(@Body request: MSIRequest): Result<MSIRequest>

    // ───────────────────── Калькулятор ─────────────────────
    @GET("mobile/api/v1/calculator")
    suspend fun getCalculator(): Result<CalculatorResponse>

    /**
     * All four calculator POSTs take the same CalculatorRequest body; only the path segment picks
     * which result comes back.
     */
    @POST("mobile/api/v1/calculator/terms")
    suspend fun getCalculatorTerms(
        @Body request: CalculatorRequest
    ): Result<TermResponse>

    /**
     * Returns the computation for the given CalculatorRequest.
     */
    @POST("mobile/api/v1/calculator/computation")
    suspend fun getCalculatorComputation(
        @Body request: CalculatorRequest
    ): Result<ComputationResponse>

    /**
     * Returns the subject list for the given CalculatorRequest.
     */
    @POST("mobile/api/v1/calculator/subjects")
    suspend fun getCalculatorSubjects(
        @Body request: CalculatorRequest
    ): Result<SubjectResponse>

    /**
     * Currencies are wrapped in BaseResponse<List<...>>, unlike the terms, computation and
     * subjects replies.
     */
    @POST("mobile/api/v1/calculator/currencies")
    suspend fun getCalculatorCurrencies(
        @Body request: CalculatorRequest
    ): Result<BaseResponse<List<CurrencyResponse>>>

    // ───────────────────── Списки и справочники ─────────────────────
    @GET("mobile/api/v1/lists/mark/{id}")
    suspend fun getCarMark(@Path("id") id: String): Result<CarMarkResponse>

    /**
     * Returns the insurer list wrapped in BaseResponse.
     */
    @GET("mobile/api/v1/insurers")
    suspend fun getInsurers(): Result<BaseResponse<List<InsurerResponse>>>

    // ───────────────────── Контент (Front API) ─────────────────────
    @GET("mobile/api/v1/front/offers")
    suspend fun getProductOffers(): Result<BaseResponse<List<ProductOfferResponse>>>

    /**
     * The list comes from front/actions (plural), while getNewsItem reads one entry from
     * front/action/{slug} (singular).
     */
    @GET("mobile/api/v1/front/actions")
    suspend fun getNewsList(): Result<NewsListResponse>

    /**
     * Retrofit URL-encodes the slug string before placing it in the path.
     */
    @GET("mobile/api/v1/front/action/{slug}")
    suspend fun getNewsItem(@Path("slug") slug: String): Result<NewsResponse>

    /**
     * Articles use the same slug pattern under front/article.
     */
    @GET("mobile/api/v1/front/article/{slug}")
    suspend fun getArticle(@Path("slug") slug: String): Result<ArticleResponse>

    /**
     * Returns the office list, typed as ContactsResponse.
     */
    @GET("mobile/api/v1/front/offices")
    suspend fun getOffices(): Result<ContactsResponse>

    // Запрос на получение списка баннеров
    @GET("mobile/api/v1/front/banners")
    suspend fun getBanners(): Result<BaseResponse<List<BannerResponse>>>
    /**
     * GET and POST share front/consult: the GET returns ApplicationResponse and the POST below
     * sends an ApplicationRequest.
     */
    @GET("mobile/api/v1/front/consult")
    suspend fun getConsult(): Result<ApplicationResponse>
    /**
     * The reply is typed as Any, so callers get no specific response type to read.
     */
    @POST("mobile/api/v1/front/consult")
    suspend fun sendConsultApplication(
        @Body request: ApplicationRequest
    ): Result<Any>
}
