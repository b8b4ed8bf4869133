/*
 * ResultService whose stored and fetched Result values carry a CalculatorResponse.
 */
package api;

import com.app.microleasing.data.dto.CalculatorResponse;

public interface CalculatorService extends ResultService<CalculatorResponse> {}
