/*
 * Declares a suspending registration call that sends a RegistrationModelRequest and resumes with a
 * Resource of LoginResponse.
 */
package app.network;

import com.app.microleasing.data.dto.LoginResponse;
import com.app.microleasing.data.dto.RegistrationModelRequest;
import com.app.microleasing.model.Resource;

public interface RegistrationApi {
  Object register(RegistrationModelRequest body, kotlin.coroutines.Continuation<? super Resource<LoginResponse>> $completion);
}
