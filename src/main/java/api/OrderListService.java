/*
 * ResultService whose Result values carry a BaseResponse wrapping an OrderResponse list.
 */
package api;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.OrderResponse;

import java.util.List;

public interface OrderListService extends ResultService<BaseResponse<List<OrderResponse>>>{}
