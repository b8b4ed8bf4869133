/*
 * ResultService whose stored and fetched Result values carry a SecretWordChangeResponse.
 */
package api;

import com.app.microleasing.data.dto.SecretWordChangeResponse;

public interface SecretWordChangeService extends ResultService<SecretWordChangeResponse> {}
