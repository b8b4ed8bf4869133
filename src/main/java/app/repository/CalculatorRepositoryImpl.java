/*
 * Supplies calculator data through CalculatorApi by handing the remote and local CalculatorService
 * and the forceRefresh flag to the inherited getCachedResource, returning its coroutine result
 * unchanged.
 */
package app.repository;

import api.CalculatorService;

import app.network.CalculatorApi;

import com.app.microleasing.data.dto.CalculatorResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

public final class CalculatorRepositoryImpl extends BaseRepositoryImpl
implements CalculatorApi
{
  public final CalculatorService localDataSource;

  public final CalculatorService remoteDataSource;

  /**
   * Parameter order is local then remote, opposite to the call below; swapping arguments here
   * would store each source in the other field.
   */
  public CalculatorRepositoryImpl(CalculatorService localDataSource,
      CalculatorService remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public final Object getCalculator(boolean forceRefresh,
      Continuation<? super Resource<CalculatorResponse>> continuation) {
    // Remote must precede local here. No request parameter is passed.
    return getCachedResource(remoteDataSource, localDataSource, forceRefresh, null, continuation);
  }
}
