/*
 * ResultService whose stored and fetched Result values carry a TermResponse.
 */
package api;

import com.app.microleasing.data.dto.TermResponse;

public interface TermService extends ResultService<TermResponse>{}
