/*
 * Declares a suspending currency lookup that sends a CalculatorRequest and resumes with a Resource
 * of a BaseResponse listing CurrencyResponse items.
 */
package app.network;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.CalculatorRequest;
import com.app.microleasing.data.dto.CurrencyResponse;
import com.app.microleasing.model.Resource;

import java.util.List;

public interface CurrencyApi {
  Object getCurrencies(CalculatorRequest body, kotlin.coroutines.Continuation<? super Resource<BaseResponse<List<CurrencyResponse>>>> $completion);
}
