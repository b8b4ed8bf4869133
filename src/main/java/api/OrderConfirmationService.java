/*
 * ResultService whose stored and fetched Result values carry an OrderConfirmationResponse.
 */
package api;

import com.app.microleasing.data.dto.OrderConfirmationResponse;

public interface OrderConfirmationService extends ResultService<OrderConfirmationResponse> {}
