/*
 * ResultService whose stored and fetched Result values carry a ConsentsResponse.
 */
package api;

import com.app.microleasing.data.dto.ConsentsResponse;

public interface ConsentsService extends ResultService<ConsentsResponse> {}
