/*
 * ResultService whose stored and fetched Result values carry a LogoutResponse.
 */
package api;

import com.app.microleasing.data.dto.LogoutResponse;

public interface LogoutService extends ResultService<LogoutResponse> {}
