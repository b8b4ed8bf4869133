package app.repository;

import api.CalculatorService;

import app.network.CalculatorApi;

import com.app.microleasing.data.dto.CalculatorResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import t9.c;

public final class CalculatorRepositoryImpl extends BaseRepositoryImpl
implements CalculatorApi
{
  public final CalculatorService localDataSource;

  public final CalculatorService remoteDataSource;

  /**
   * The constructor order is local then remote, the reverse of the order getCachedResource
   * expects.
   */
  public CalculatorRepositoryImpl(CalculatorService localDataSource,
      CalculatorService remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public final Object getCalculator(boolean forceRefresh,
      c<? super Resource<CalculatorResponse>> continuation) {
    // Remote must precede local here. Mask 8, bit 3, leaves the fourth argument at its default.
    return BaseRepositoryImpl.getCachedResource$default(this, remoteDataSource, localDataSource, forceRefresh, null, continuation, 8, null);
  }
}
