/*
 * Implements every order-questionnaire call by delegating to one of two inherited helpers.
 * getCachedResource receives a remote and local pair of the same service type, the force flag and
 * the order id. getResource receives one service and a single request value. For calls that need
 * both an id and a body, that request value is a Kotlin Pair built from the two. Each of the
 * twenty-four final fields is one injected service, and each public method uses only its own
 * sources. The class keeps no other state, and the calls need no set order.
 */
package app.repository;

import api.DeleteOrderFileService;
import api.QuestionnaireGraphicAgreementService;
import api.OrderAdditionalService;
import api.OrderAgreementService;
import api.OrderClientService;
import api.OrderConditionsService;
import api.OrderConfirmationService;
import api.OrderSmsService;
import api.OrderSubjectService;
import api.QuestionnaireDetailsService;
import api.QuestionnaireGraphicService;
import api.QuestionnaireRequisitesService;
import api.QuestionnaireSignService;
import api.SetOrderAdditionallyService;
import api.SetOrderAgreementService;
import api.SetOrderClientService;
import api.SetOrderConditionsService;
import api.SetOrderSubjectService;
import api.SignOrderService;
import api.UploadFileService;
import app.network.OrderQuestionnaireApi;
import com.app.microleasing.data.dto.OrderAdditionallyResponse;
import com.app.microleasing.data.dto.OrderAgreementResponse;
import com.app.microleasing.data.dto.OrderClientResponse;
import com.app.microleasing.data.dto.OrderConditionsResponse;
import com.app.microleasing.data.dto.OrderConfirmationResponse;
import com.app.microleasing.data.dto.OrderSubjectResponse;
import com.app.microleasing.data.dto.QuestionnaireDetailsResponse;
import com.app.microleasing.data.dto.QuestionnaireGraphicAgreementRequest;
import com.app.microleasing.data.dto.QuestionnaireGraphicResponse;
import com.app.microleasing.data.dto.QuestionnaireRequisitesInfoResponse;
import com.app.microleasing.data.dto.QuestionnaireSignRequest;
import com.app.microleasing.data.dto.QuestionnaireSignResponse;
import com.app.microleasing.data.dto.SetOrderAdditionallyRequest;
import com.app.microleasing.data.dto.SetOrderAgreementRequest;
import com.app.microleasing.data.dto.SetOrderClientRequest;
import com.app.microleasing.data.dto.SetOrderConditionsRequest;
import com.app.microleasing.data.dto.SetOrderSubjectRequest;
import com.app.microleasing.data.dto.UploadFileResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;
import com.app.microleasing.ui.model.UploadFileModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OrderRepositoryImpl extends BaseRepositoryImpl implements OrderQuestionnaireApi {
    /**
     * Remote half of the order-client pair. getOrderClient passes it to getCachedResource together
     * with orderLocalSource.
     */
    public final OrderClientService orderRemoteSource;
    /**
     * Local half of the order-client pair. The class only ever passes it on as the second source
     * argument.
     */
    public final OrderClientService orderLocalSource;
    /**
     * Takes a Pair of the order id and a SetOrderClientRequest, not the bare request.
     */
    public final SetOrderClientService clientSetSource;
    /**
     * Receives the bare order id.
     */
    public final OrderConditionsService conditionsGetSource;
    public final SetOrderConditionsService conditionsSetSource;
    public final OrderSubjectService subjectGetSource;
    public final SetOrderSubjectService subjectSetSource;
    public final OrderAdditionalService additionallyGetSource;
    public final SetOrderAdditionallyService additionallySetSource;
    public final OrderAgreementService agreementGetSource;
    public final SetOrderAgreementService agreementSetSource;
    /**
     * Receives a Pair of the order id and an UploadFileModel.
     */
    public final UploadFileService fileUploadSource;
    public final DeleteOrderFileService fileDeleteSource;
    public final OrderSmsService smsGetSource;
    public final OrderConfirmationService confirmationSource;
    /**
     * Remote and local question-details sources, used as a pair by getQuestionnaireDetails.
     */
    public final QuestionnaireDetailsService detailsRemoteSource;
    public final QuestionnaireDetailsService detailsLocalSource;
    /**
     * Remote and local graphic sources, used as a pair by getQuestionnaireGraphic.
     */
    public final QuestionnaireGraphicService graphicRemoteSource;
    public final QuestionnaireGraphicService graphicLocalSource;
    public final QuestionnaireGraphicAgreementService graphicAgreementSource;
    /**
     * Remote and local contract-sign sources, used as a pair by getQuestionnaireSign. These are
     * separate from signSource, which handles the signing request itself.
     */
    public final QuestionnaireSignService signContractsRemoteSource;
    public final QuestionnaireSignService signContractsLocalSource;
    public final SignOrderService signSource;
    /**
     * Declared last but assigned early in the constructor. Java only needs each final field
     * assigned exactly once before the constructor ends, so the order of assignment does not
     * matter.
     */
    public final QuestionnaireRequisitesService requisitesInfoSource;

    /**
     * Parameters come in remote-then-local or get-then-set groups. Each one maps to exactly one
     * field. Two parameters of the same type, such as the two QuestionnaireDetailsService values,
     * can be swapped at a call site without any compile error, so their order matters.
     */
    public OrderRepositoryImpl(
            OrderClientService remoteDataSource,
            OrderClientService localDataSource,
            SetOrderClientService setClientRemoteDataSource,

            OrderConditionsService getConditionsRemoteDataSource,
            SetOrderConditionsService setConditionsRemoteDataSource,

            OrderSubjectService getSubjectRemoteDataSource,
            SetOrderSubjectService setSubjectRemoteDataSource,

            OrderAdditionalService getAdditionallyRemoteDataSource,
            SetOrderAdditionallyService setAdditionallyRemoteDataSource,

            OrderAgreementService getOrderAgreementDataSource,
            SetOrderAgreementService setOrderAgreementDataSource,

            UploadFileService uploadOrderFileDataSource,
            DeleteOrderFileService deleteOrderFileDataSource,

            OrderSmsService getOrderSmsDataSource,
            OrderConfirmationService orderConfirmationDataSource,

            QuestionnaireDetailsService questionnaireDetailsRemoteDataSource,
            QuestionnaireDetailsService questionnaireDetailsLocalDataSource,

            QuestionnaireGraphicService questionnaireGraphicRemoteDataSource,
            QuestionnaireGraphicService questionnaireGraphicLocalDataSource,

            QuestionnaireGraphicAgreementService questionnaireGraphicAgreementDataSource,

            QuestionnaireSignService questionnaireSignContractsRemoteDataSource,
            QuestionnaireSignService questionnaireSignContractsLocalDataSource,

            SignOrderService questionnaireSignDataSource,

            QuestionnaireRequisitesService questionnaireRequisitesInfoDataSource
    ) {
        orderRemoteSource = remoteDataSource;
        orderLocalSource = localDataSource;
        clientSetSource = setClientRemoteDataSource;
        conditionsGetSource = getConditionsRemoteDataSource;
        conditionsSetSource = setConditionsRemoteDataSource;
        requisitesInfoSource = questionnaireRequisitesInfoDataSource;
        subjectGetSource = getSubjectRemoteDataSource;
        subjectSetSource = setSubjectRemoteDataSource;
        additionallyGetSource = getAdditionallyRemoteDataSource;
        additionallySetSource = setAdditionallyRemoteDataSource;
        agreementGetSource = getOrderAgreementDataSource;
        agreementSetSource = setOrderAgreementDataSource;
        fileUploadSource = uploadOrderFileDataSource;
        fileDeleteSource = deleteOrderFileDataSource;
        smsGetSource = getOrderSmsDataSource;
        confirmationSource = orderConfirmationDataSource;
        detailsRemoteSource = questionnaireDetailsRemoteDataSource;
        detailsLocalSource = questionnaireDetailsLocalDataSource;
        graphicRemoteSource = questionnaireGraphicRemoteDataSource;
        graphicLocalSource = questionnaireGraphicLocalDataSource;
        graphicAgreementSource = questionnaireGraphicAgreementDataSource;
        signContractsRemoteSource = questionnaireSignContractsRemoteDataSource;
        signContractsLocalSource = questionnaireSignContractsLocalDataSource;
        signSource = questionnaireSignDataSource;
    }

    /**
     * Cached read: the remote source goes before the local one, then force, then the id, which is
     * autoboxed to Long as the request.
     */
    @Override
    public Object getOrderClient(boolean force, long id, Continuation<? super Resource<OrderClientResponse>> $completion) {
        return getCachedResource(orderRemoteSource, orderLocalSource, force, id, $completion);
    }

    /**
     * getResource takes a single request value, so the id and body are bundled. For example, id 42
     * and a request r become Pair(42L, r).
     */
    @Override
    public Object setOrderClient(long id, SetOrderClientRequest data, Continuation<? super Resource<Unit>> $completion) {
        return getResource(clientSetSource, new Pair<>(id, data), $completion);
    }

    /**
     * The id alone is the request. No local source is involved.
     */
    @Override
    public Object getOrderConditions(long id, Continuation<? super Resource<OrderConditionsResponse>> $completion) {
        return getResource(conditionsGetSource, id, $completion);
    }

    /**
     * Same id-plus-body Pair shape as setOrderClient. conditionsSetSource receives it.
     */
    @Override
    public Object setOrderConditions(long id, SetOrderConditionsRequest data, Continuation<? super Resource<Unit>> $completion) {
        return getResource(conditionsSetSource, new Pair<>(id, data), $completion);
    }

    /**
     * Plain id request to subjectGetSource.
     */
    @Override
    public Object getOrderSubject(long id, Continuation<? super Resource<OrderSubjectResponse>> $completion) {
        return getResource(subjectGetSource, id, $completion);
    }

    /**
     * The id and the SetOrderSubjectRequest travel together as one Pair.
     */
    @Override
    public Object setOrderSubject(long id, SetOrderSubjectRequest data, Continuation<? super Resource<Unit>> $completion) {
        return getResource(subjectSetSource, new Pair<>(id, data), $completion);
    }

    /**
     * Plain id request to additionallyGetSource.
     */
    @Override
    public Object getOrderAdditionally(long id, Continuation<? super Resource<OrderAdditionallyResponse>> $completion) {
        return getResource(additionallyGetSource, id, $completion);
    }

    /**
     * The id and the SetOrderAdditionallyRequest are paired for additionallySetSource.
     */
    @Override
    public Object setOrderAdditionally(long id, SetOrderAdditionallyRequest data, Continuation<? super Resource<Unit>> $completion) {
        return getResource(additionallySetSource, new Pair<>(id, data), $completion);
    }

    /**
     * Plain id request to agreementGetSource.
     */
    @Override
    public Object getOrderAgreement(long id, Continuation<? super Resource<OrderAgreementResponse>> $completion) {
        return getResource(agreementGetSource, id, $completion);
    }

    /**
     * The id and the SetOrderAgreementRequest are paired for agreementSetSource.
     */
    @Override
    public Object setOrderAgreement(long id, SetOrderAgreementRequest data, Continuation<? super Resource<Unit>> $completion) {
        return getResource(agreementSetSource, new Pair<>(id, data), $completion);
    }

    /**
     * The order id comes first in the Pair and the file model second.
     */
    @Override
    public Object uploadFile(long orderId, UploadFileModel file, Continuation<? super Resource<UploadFileResponse>> $completion) {
        return getResource(fileUploadSource, new Pair<>(orderId, file), $completion);
    }

    /**
     * The body string itself is the request, and fileDeleteSource receives it through getResource.
     */
    @Override
    public Object requestPasswordReset(String body, Continuation<? super Resource<Unit>> $completion) {
        return getResource(fileDeleteSource, body, $completion);
    }

    /**
     * The id alone is the request, and smsGetSource receives it through getResource.
     */
    @Override
    public Object resetQuestionnaire(long id, Continuation<? super Resource<Unit>> $completion) {
        return getResource(smsGetSource, id, $completion);
    }

    /**
     * Plain id request to confirmationSource, with a Resource of OrderConfirmationResponse
     * expected back.
     */
    @Override
    public Object getOrderConfirmation(long id, Continuation<? super Resource<OrderConfirmationResponse>> $completion) {
        return getResource(confirmationSource, id, $completion);
    }

    /**
     * The parameters here come as id then force, the reverse of getOrderClient. Swapping them at a
     * call site still compiles, because they differ only in type.
     */
    @Override
    public Object getQuestionnaireDetails(long id, boolean force, Continuation<? super Resource<QuestionnaireDetailsResponse>> $completion) {
        return getCachedResource(detailsRemoteSource, detailsLocalSource, force, id, $completion);
    }

    /**
     * Cached read over the graphic remote and local pair, keyed by the boxed id.
     */
    @Override
    public Object getQuestionnaireGraphic(long id, boolean force, Continuation<? super Resource<QuestionnaireGraphicResponse>> $completion) {
        return getCachedResource(graphicRemoteSource, graphicLocalSource, force, id, $completion);
    }

    /**
     * The id and the agreement request form one Pair for graphicAgreementSource.
     */
    @Override
    public Object setGraphicAgreement(long id, QuestionnaireGraphicAgreementRequest request, Continuation<? super Resource<Unit>> $completion) {
        return getResource(graphicAgreementSource, new Pair<>(id, request), $completion);
    }

    /**
     * Cached read over the contract-sign remote and local pair. force is passed before the id, as
     * in every cached call in this class.
     */
    @Override
    public Object getQuestionnaireSign(long id, boolean force, Continuation<? super Resource<QuestionnaireSignResponse>> $completion) {
        return getCachedResource(signContractsRemoteSource, signContractsLocalSource, force, id, $completion);
    }

    /**
     * The id and the sign request form one Pair for signSource.
     */
    @Override
    public Object signQuestionnaire(long id, QuestionnaireSignRequest request, Continuation<? super Resource<Unit>> $completion) {
        return getResource(signSource, new Pair<>(id, request), $completion);
    }

    /**
     * Plain id request to requisitesInfoSource. No cached variant exists for requisites.
     */
    @Override
    public Object getQuestionnaireRequisites(long id, Continuation<? super Resource<QuestionnaireRequisitesInfoResponse>> $completion) {
        return getResource(requisitesInfoSource, id, $completion);
    }
}
