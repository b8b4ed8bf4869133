/*
 * Declares the suspending login call, which resumes with a Resource of LoginResult, and the SMS
 * confirmation call, which sends a ConfirmSmsRequest and resumes with a Resource of
 * ConfirmSmsResponse.
 */
package app.network;

import com.app.microleasing.data.dto.ConfirmSmsRequest;
import com.app.microleasing.data.dto.ConfirmSmsResponse;
import com.app.microleasing.data.dto.LoginRequest;
import com.app.microleasing.model.Resource;
import com.app.microleasing.ui.model.LoginResult;

public interface AuthApi {
  Object login(LoginRequest body, kotlin.coroutines.Continuation<? super Resource<LoginResult>> $completion);
  Object confirmSms(ConfirmSmsRequest body, kotlin.coroutines.Continuation<? super Resource<ConfirmSmsResponse>> $completion);
}
