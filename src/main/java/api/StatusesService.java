/*
 * ResultService whose stored and fetched Result values carry a StatusesResponse.
 */
package api;

import com.app.microleasing.data.dto.StatusesResponse;

public interface StatusesService extends ResultService<StatusesResponse> {}
