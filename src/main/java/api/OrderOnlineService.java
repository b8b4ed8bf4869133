/*
 * ResultService whose stored and fetched Result values carry an OrderOnlineResponse.
 */
package api;

import com.app.microleasing.data.dto.OrderOnlineResponse;

public interface OrderOnlineService extends ResultService<OrderOnlineResponse>{}
