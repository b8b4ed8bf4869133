/*
 * Declares a suspending insurers fetch whose Resource wraps a BaseResponse holding a list of
 * InsurerResponse.
 */
package app.network;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.InsurerResponse;
import com.app.microleasing.model.Resource;

import java.util.List;

public interface InsurerApi {
  Object getInsurers(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<BaseResponse<List<InsurerResponse>>>> $completion);
}
