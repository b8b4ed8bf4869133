/*
 * ResultService whose stored and fetched Result values carry an OrderAdditionallyResponse.
 */
package api;

import com.app.microleasing.data.dto.OrderAdditionallyResponse;

public interface OrderAdditionalService extends ResultService<OrderAdditionallyResponse> {}
