/*
 * Declares one suspending fetch that resumes with a Resource wrapping a ConsentsResponse.
 */
package app.network;

import com.app.microleasing.data.dto.ConsentsResponse;
import com.app.microleasing.model.Resource;

public interface ConsentsApi {
  Object getConsents(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<ConsentsResponse>> $completion);
}
