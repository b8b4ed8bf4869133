/*
 * ResultService whose stored and fetched Result values carry an OrderClientResponse.
 */
package api;

import com.app.microleasing.data.dto.OrderClientResponse;

public interface OrderClientService extends ResultService<OrderClientResponse> {}
