/*
 * ResultService whose stored and fetched Result values carry an MSIResponse.
 */
package api;

import com.app.microleasing.data.dto.MSIResponse;

public interface MsiService extends ResultService<MSIResponse>{}
