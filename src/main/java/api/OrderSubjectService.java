/*
 * ResultService whose stored and fetched Result values carry an OrderSubjectResponse.
 */
package api;

import com.app.microleasing.data.dto.OrderSubjectResponse;

public interface OrderSubjectService extends ResultService<OrderSubjectResponse> {}
