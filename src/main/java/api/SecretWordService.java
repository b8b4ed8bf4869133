/*
 * ResultService whose stored and fetched Result values carry a SecretWordResponse.
 */
package api;

import com.app.microleasing.data.dto.SecretWordResponse;

public interface SecretWordService extends ResultService<SecretWordResponse> {}
