package app.network;

import com.app.microleasing.data.dto.ApplicationRequest;
import com.app.microleasing.data.dto.ApplicationResponse;
import com.app.microleasing.model.Resource;

public interface ApplicationApi {
  Object getApplications(boolean forceRefresh, t9.c<? super Resource<ApplicationResponse>> $completion);
  /**
   * The result is Resource<Object>, so no response type is declared for it.
   */
  Object createApplication(ApplicationRequest body, t9.c<? super Resource<Object>> $completion);
}
