package app.network;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.OrderResponse;
import com.app.microleasing.data.dto.StatusesResponse;
import com.app.microleasing.model.Resource;

import java.util.List;

public interface OrderListApi {
  /**
   * Получить список заказов
   */
  Object getOrders(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<BaseResponse<List<OrderResponse>>>> $completion);
  /**
   * The result is a bare Unit with no Resource wrapper, unlike getOrders.
   */
  Object clearOrderData(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  /**
   * Statuses come back as a single StatusesResponse, not inside BaseResponse.
   */
  Object getStatuses(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<StatusesResponse>> $completion);
}
