/*
 * Declares suspending MSI read and update calls. The update resumes with a Resource of MSIRequest,
 * the same type it sends.
 */
package app.network;

import com.app.microleasing.data.dto.MSIRequest;
import com.app.microleasing.data.dto.MSIResponse;
import com.app.microleasing.model.Resource;

public interface MsiApi {
  Object getMsi(kotlin.coroutines.Continuation<? super Resource<MSIResponse>> $completion);

  Object updateMsi(MSIRequest body, kotlin.coroutines.Continuation<? super Resource<MSIRequest>> $completion);
}
