/*
 * ResultService whose stored and fetched Result values carry a CarMarkResponse.
 */
package api;

import com.app.microleasing.data.dto.CarMarkResponse;

public interface CarMarkService extends ResultService<CarMarkResponse> {}
