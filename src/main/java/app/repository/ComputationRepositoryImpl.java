/*
 * Sends a CalculatorRequest to the single remote ComputationService through the inherited
 * getResource and returns its Resource of ComputationResponse. There is no local source or
 * forceRefresh flag, and the request object is forwarded unchanged to getResource.
 */
package app.repository;

import api.ComputationService;

import app.network.ComputationApi;

import com.app.microleasing.data.dto.CalculatorRequest;
import com.app.microleasing.data.dto.ComputationResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

public final class ComputationRepositoryImpl extends BaseRepositoryImpl
implements ComputationApi
{
  public final ComputationService remoteDataSource;

  public ComputationRepositoryImpl(
      ComputationService remoteDataSource) {
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public final Object computeCalculation(CalculatorRequest request,
      Continuation<? super Resource<ComputationResponse>> continuation) {
    return getResource(remoteDataSource, request, continuation);
  }
}
