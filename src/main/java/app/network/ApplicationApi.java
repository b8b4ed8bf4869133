/*
 * Declares suspending calls to list applications and to create one. The create call resumes with
 * Resource<Object>, so its payload type is left open.
 */
package app.network;

import com.app.microleasing.data.dto.ApplicationRequest;
import com.app.microleasing.data.dto.ApplicationResponse;
import com.app.microleasing.model.Resource;

public interface ApplicationApi {
  Object getApplications(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<ApplicationResponse>> $completion);
  Object createApplication(ApplicationRequest body, kotlin.coroutines.Continuation<? super Resource<Object>> $completion);
}
