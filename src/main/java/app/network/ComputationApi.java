/*
 * Declares a suspending call that sends a CalculatorRequest and resumes with a Resource of
 * ComputationResponse. CurrencyApi, SubjectApi and TermCalculatorApi take the same request type.
 */
package app.network;

import com.app.microleasing.data.dto.CalculatorRequest;
import com.app.microleasing.data.dto.ComputationResponse;
import com.app.microleasing.model.Resource;

public interface ComputationApi {
  Object computeCalculation(CalculatorRequest body, kotlin.coroutines.Continuation<? super Resource<ComputationResponse>> $completion);
}
