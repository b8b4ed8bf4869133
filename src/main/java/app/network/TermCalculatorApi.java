/*
 * Declares a suspending call that sends a CalculatorRequest and resumes with a Resource of
 * TermResponse.
 */
package app.network;

import com.app.microleasing.data.dto.CalculatorRequest;
import com.app.microleasing.data.dto.TermResponse;
import com.app.microleasing.model.Resource;

public interface TermCalculatorApi {
  Object calculateTerm(CalculatorRequest body, kotlin.coroutines.Continuation<? super Resource<TermResponse>> $completion);
}
