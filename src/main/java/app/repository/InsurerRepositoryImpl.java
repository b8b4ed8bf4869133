/*
 * Supplies insurers, as a BaseResponse of a list of InsurerResponse, by passing both
 * InsurerService sources and forceRefresh to the inherited getCachedResource.
 */
package app.repository;

import api.InsurerService;

import app.network.InsurerApi;

import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.InsurerResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class InsurerRepositoryImpl extends BaseRepositoryImpl
implements InsurerApi
{
  public final InsurerService localDataSource;

  public final InsurerService remoteDataSource;

  /**
   * Takes local before remote, the reverse of the order passed to getCachedResource, so callers
   * must supply the local source first.
   */
  public InsurerRepositoryImpl(InsurerService localDataSource,
      InsurerService remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public final Object getInsurers(boolean forceRefresh,
      Continuation<? super Resource<BaseResponse<List<InsurerResponse>>>> continuation) {
    // Remote is passed first, then local, with no request parameter.
    return getCachedResource(remoteDataSource, localDataSource, forceRefresh, null, continuation);
  }
}
