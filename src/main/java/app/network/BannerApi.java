/*
 * Declares a suspending banners fetch whose Resource wraps a BaseResponse holding a list of
 * BannerResponse.
 */
package app.network;

import com.app.microleasing.data.dto.BannerResponse;
import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.model.Resource;

import java.util.List;

public interface BannerApi {
  Object getBanners(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<BaseResponse<List<BannerResponse>>>> $completion);
}
