/*
 * ResultService over LoginResponse, plus a suspend-style register call that takes a
 * RegistrationModelRequest and yields that same LoginResponse type.
 */
package api;

import com.app.microleasing.data.dto.LoginResponse;
import com.app.microleasing.data.dto.RegistrationModelRequest;
import com.app.microleasing.utils.retrofitadapter.Result;

import kotlin.coroutines.Continuation;

public interface RegistrationService extends ResultService<LoginResponse> {
    Object register(final RegistrationModelRequest request, Continuation<? super Result<LoginResponse>> continuation);
}
