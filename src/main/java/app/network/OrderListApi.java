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
  Object getOrders(boolean forceRefresh, t9.c<? super Resource<BaseResponse<List<OrderResponse>>>> $completion);
  /**
   * The result is a bare p9.d_2 with no Resource wrapper, unlike getOrders.
   */
  Object clearOrderData(t9.c<? super p9.d_2> $completion);
  /**
   * Statuses come back as a single StatusesResponse, not inside BaseResponse.
   */
  Object getStatuses(boolean forceRefresh, t9.c<? super Resource<StatusesResponse>> $completion);
}
