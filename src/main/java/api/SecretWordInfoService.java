/*
 * ResultService whose stored and fetched Result values carry a SecretWordInfoResponse.
 */
package api;

import com.app.microleasing.data.dto.SecretWordInfoResponse;

public interface SecretWordInfoService extends ResultService<SecretWordInfoResponse> {}
