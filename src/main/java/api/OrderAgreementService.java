/*
 * ResultService whose stored and fetched Result values carry an OrderAgreementResponse.
 */
package api;

import com.app.microleasing.data.dto.OrderAgreementResponse;

public interface OrderAgreementService extends ResultService<OrderAgreementResponse> {}
