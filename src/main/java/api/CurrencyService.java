/*
 * ResultService whose Result values carry a BaseResponse wrapping a CurrencyResponse list.
 */
package api;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.CurrencyResponse;

import java.util.List;

public interface CurrencyService extends ResultService<BaseResponse<List<CurrencyResponse>>> {}
