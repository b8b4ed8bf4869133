/*
 * Declares the suspending calls of an order questionnaire. All are keyed by a long orderId except
 * requestPasswordReset, which takes a phone string. Most steps come as a pair: a getter that
 * resumes with the step's response DTO and a setter that sends a request DTO. Confirmation,
 * details and requisites have getters only, and resetQuestionnaire takes nothing but the orderId.
 * Every call's result is wrapped in Resource.
 */
package app.network;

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
import com.app.microleasing.model.Resource;
import com.app.microleasing.ui.model.UploadFileModel;

public interface OrderQuestionnaireApi {
  /**
   * Takes no forceRefresh flag, like the conditions, additionally, agreement, confirmation and
   * requisites getters.
   */
  Object getOrderSubject(long orderId, kotlin.coroutines.Continuation<? super Resource<OrderSubjectResponse>> $completion);
  /**
   * Every setter here resolves to Resource<Unit>, so only success or failure comes back, not
   * data.
   */
  Object setOrderSubject(long orderId, SetOrderSubjectRequest body, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);

  Object getOrderConditions(long orderId, kotlin.coroutines.Continuation<? super Resource<OrderConditionsResponse>> $completion);
  Object setOrderConditions(long orderId, SetOrderConditionsRequest body, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);

  Object getOrderAdditionally(long orderId, kotlin.coroutines.Continuation<? super Resource<OrderAdditionallyResponse>> $completion);
  Object setOrderAdditionally(long orderId, SetOrderAdditionallyRequest body, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);

  /**
   * This is the only call here that puts forceRefresh before orderId, so a positional caller must
   * not copy the argument order from the graphic, details or sign getters.
   */
  Object getOrderClient(boolean forceRefresh, long orderId, kotlin.coroutines.Continuation<? super Resource<OrderClientResponse>> $completion);
  Object setOrderClient(long orderId, SetOrderClientRequest body, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);

  Object getOrderAgreement(long orderId, kotlin.coroutines.Continuation<? super Resource<OrderAgreementResponse>> $completion);
  Object setOrderAgreement(long orderId, SetOrderAgreementRequest body, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);

  Object getOrderConfirmation(long orderId, kotlin.coroutines.Continuation<? super Resource<OrderConfirmationResponse>> $completion);

  /**
   * Here forceRefresh follows orderId, as it does in getQuestionnaireDetails and
   * getQuestionnaireSign.
   */
  Object getQuestionnaireGraphic(long orderId, boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<QuestionnaireGraphicResponse>> $completion);
  /**
   * The graphic step's setter is named after its agreement request rather than following the
   * setOrder naming.
   */
  Object setGraphicAgreement(long orderId, QuestionnaireGraphicAgreementRequest body, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);

  Object getQuestionnaireDetails(long orderId, boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<QuestionnaireDetailsResponse>> $completion);

  /**
   * Like getOrderConfirmation, this call has neither a matching setter nor a forceRefresh flag.
   */
  Object getQuestionnaireRequisites(long orderId, kotlin.coroutines.Continuation<? super Resource<QuestionnaireRequisitesInfoResponse>> $completion);

  Object getQuestionnaireSign(long orderId, boolean forceRefresh,
      kotlin.coroutines.Continuation<? super Resource<QuestionnaireSignResponse>> $completion);

  /**
   * Pairs with getQuestionnaireSign: that call reads the sign step, and this one submits a
   * QuestionnaireSignRequest for the given orderId.
   */
  Object signQuestionnaire(long orderId, QuestionnaireSignRequest body, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);

  /**
   * The only call in this interface not keyed by orderId. It takes a phone string and resumes with
   * Resource<Unit>.
   */
  Object requestPasswordReset(String phone, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);

  /**
   * Returns UploadFileResponse rather than Unit, unlike the setters.
   */
  Object uploadFile(long orderId, UploadFileModel uploadFileModel, kotlin.coroutines.Continuation<? super Resource<UploadFileResponse>> $completion);

  /**
   * Sends no body, only the orderId, and resumes with Resource<Unit>.
   */
  Object resetQuestionnaire(long orderId, kotlin.coroutines.Continuation<? super Resource<kotlin.Unit>> $completion);
}
