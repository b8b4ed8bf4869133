/*
 * ResultService whose stored and fetched Result values carry an MSIRequest.
 */
package api;

import com.app.microleasing.data.dto.MSIRequest;

public interface MsiRequestService extends ResultService<MSIRequest> {}
