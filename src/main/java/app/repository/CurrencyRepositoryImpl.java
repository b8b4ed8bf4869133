/*
 * Fetches the currency list for a CalculatorRequest from one remote CurrencyService through the
 * inherited getResource. It has no local source or forceRefresh flag, and the request object is
 * forwarded unchanged, with the result typed as a BaseResponse list.
 */
package app.repository;

import api.CurrencyService;

import app.network.CurrencyApi;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.CalculatorRequest;
import com.app.microleasing.data.dto.CurrencyResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CurrencyRepositoryImpl extends BaseRepositoryImpl
implements CurrencyApi
{
  public final CurrencyService remoteDataSource;

  public CurrencyRepositoryImpl(
      CurrencyService remoteDataSource) {
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public final Object getCurrencies(CalculatorRequest request,
      Continuation<? super Resource<BaseResponse<List<CurrencyResponse>>>> continuation) {
    return getResource(remoteDataSource, request, continuation);
  }
}
