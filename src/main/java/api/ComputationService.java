/*
 * ResultService whose stored and fetched Result values carry a ComputationResponse.
 */
package api;

import com.app.microleasing.data.dto.ComputationResponse;

public interface ComputationService extends ResultService<ComputationResponse> {}
