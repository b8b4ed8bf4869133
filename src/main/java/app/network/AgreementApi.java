/*
 * Declares a Kotlin suspend fetch (trailing Continuation, Object return) that resumes with a
 * Resource of AgreementContentResponse.
 */
package app.network;

import com.app.microleasing.data.dto.AgreementContentResponse;
import com.app.microleasing.model.Resource;

public interface AgreementApi {
  Object getAgreementContent(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<AgreementContentResponse>> $completion);
}
