/*
 * Declares a suspending product offers fetch whose Resource wraps a BaseResponse holding a list of
 * ProductOfferResponse.
 */
package app.network;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.ProductOfferResponse;
import com.app.microleasing.model.Resource;

import java.util.List;

public interface ProductOfferApi {
  Object getProductOffers(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<BaseResponse<List<ProductOfferResponse>>>> continuation);
}
