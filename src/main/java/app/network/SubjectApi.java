/*
 * Declares a suspending call that sends a CalculatorRequest and resumes with a Resource of
 * SubjectResponse.
 */
package app.network;

import com.app.microleasing.data.dto.CalculatorRequest;
import com.app.microleasing.data.dto.SubjectResponse;
import com.app.microleasing.model.Resource;

public interface SubjectApi {
  Object getSubject(CalculatorRequest body, kotlin.coroutines.Continuation<? super Resource<SubjectResponse>> $completion);
}
