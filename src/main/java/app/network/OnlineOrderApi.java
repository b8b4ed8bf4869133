/*
 * Declares one suspending fetch that resumes with a Resource wrapping an OrderOnlineResponse.
 */
package app.network;

import com.app.microleasing.data.dto.OrderOnlineResponse;
import com.app.microleasing.model.Resource;

public interface OnlineOrderApi {
  Object getOnlineOrder(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<OrderOnlineResponse>> $completion);
}
