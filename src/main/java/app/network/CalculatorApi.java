/*
 * Declares one suspending fetch that resumes with a Resource wrapping a CalculatorResponse.
 */
package app.network;

import com.app.microleasing.data.dto.CalculatorResponse;
import com.app.microleasing.model.Resource;

public interface CalculatorApi {
  Object getCalculator(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<CalculatorResponse>> $completion);
}
