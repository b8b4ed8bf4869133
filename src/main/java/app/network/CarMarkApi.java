/*
 * Declares a suspending lookup keyed by a long markId that resumes with a Resource of
 * CarMarkResponse.
 */
package app.network;

import com.app.microleasing.data.dto.CarMarkResponse;
import com.app.microleasing.model.Resource;

public interface CarMarkApi {
  Object getCarMark(long markId, kotlin.coroutines.Continuation<? super Resource<CarMarkResponse>> $completion);
}
