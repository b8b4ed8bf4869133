/*
 * ResultService over ApplicationResponse, extended with a suspend-style call that submits an
 * ApplicationRequest.
 */
package api;

import com.app.microleasing.data.dto.ApplicationRequest;
import com.app.microleasing.data.dto.ApplicationResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import kotlin.coroutines.Continuation;

public interface ApplicationService extends ResultService<ApplicationResponse>{
    /**
     * The submission Result carries a plain Object, not the ApplicationResponse the base methods
     * handle.
     */
    Object submitApplication(final ApplicationRequest request, Continuation<? super Result<Object>> continuation);
}
