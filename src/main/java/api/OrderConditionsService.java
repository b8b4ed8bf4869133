/*
 * ResultService whose stored and fetched Result values carry an OrderConditionsResponse.
 */
package api;

import com.app.microleasing.data.dto.OrderConditionsResponse;

public interface OrderConditionsService extends ResultService<OrderConditionsResponse> {}
