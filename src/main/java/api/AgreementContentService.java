/*
 * ResultService whose stored and fetched Result values carry an AgreementContentResponse.
 */
package api;

import com.app.microleasing.data.dto.AgreementContentResponse;

public interface AgreementContentService extends ResultService<AgreementContentResponse> {}
