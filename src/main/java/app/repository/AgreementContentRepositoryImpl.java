/*
 * Serves agreement content through AgreementContentRepositoryImpl's AgreementApi contract by
 * handing one remote and one local AgreementContentService, plus the caller's forceRefresh flag,
 * to the inherited getCachedResource of BaseRepositoryImpl. The class keeps no state besides the
 * two sources. The Object return and trailing Continuation follow the Kotlin coroutine calling
 * convention, so the result may be a suspension marker.
 */
package app.repository;

import api.AgreementContentService;

import app.network.AgreementApi;

import com.app.microleasing.data.dto.AgreementContentResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

public final class AgreementContentRepositoryImpl extends BaseRepositoryImpl
implements AgreementApi
{
  public final AgreementContentService remoteDataSource;

  public final AgreementContentService localDataSource;

  public AgreementContentRepositoryImpl(
      AgreementContentService remoteDataSource,
      AgreementContentService localDataSource) {
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
  }

  @Override
  public final Object getAgreementContent(boolean forceRefresh,
      Continuation<? super Resource<AgreementContentResponse>> continuation) {
    // Sources are passed remote first, then local. No request parameter is passed.
    return getCachedResource(remoteDataSource, localDataSource, forceRefresh, null, continuation);
  }
}
