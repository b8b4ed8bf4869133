/*
 * Declares a parameterless suspending logout that resumes with a Resource of LogoutResponse.
 */
package app.network;

import com.app.microleasing.data.dto.LogoutResponse;
import com.app.microleasing.model.Resource;

public interface LogoutApi {
  Object logout(kotlin.coroutines.Continuation<? super Resource<LogoutResponse>> $completion);
}
