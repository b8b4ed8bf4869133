/*
 * Suspend-style login and SMS confirmation calls, each taking a request object and delivering a
 * typed Result through its Continuation.
 */
package api;

import com.app.microleasing.data.dto.ConfirmSmsRequest;
import com.app.microleasing.data.dto.ConfirmSmsResponse;
import com.app.microleasing.data.dto.LoginRequest;
import com.app.microleasing.data.dto.LoginResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import kotlin.coroutines.Continuation;

public interface AuthService {
    /**
     * The Object return follows the Kotlin suspend convention: the value itself or a suspension
     * marker.
     */
    Object login(final LoginRequest request, final Continuation<? super Result<LoginResponse>> continuation);
    Object confirmSms(final ConfirmSmsRequest request, Continuation<? super Result<ConfirmSmsResponse>> continuation);
}
