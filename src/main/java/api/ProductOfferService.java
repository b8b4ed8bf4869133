/*
 * ResultService whose Result values carry a BaseResponse wrapping a ProductOfferResponse list.
 */
package api;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.ProductOfferResponse;

import java.util.List;

public interface ProductOfferService extends ResultService<BaseResponse<List<ProductOfferResponse>>> {}
