/*
 * ResultService whose Result values carry a BaseResponse wrapping a BannerResponse list.
 */
package api;

import com.app.microleasing.data.dto.BannerResponse;
import com.app.microleasing.data.dto.BaseResponse;

import java.util.List;

public interface BannerService extends ResultService<BaseResponse<List<BannerResponse>>> {}
