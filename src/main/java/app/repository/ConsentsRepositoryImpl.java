/*
 * Provides consents through ConsentsApi by giving a remote and a local ConsentsService to the
 * inherited getCachedResource along with the caller's forceRefresh flag. The two final fields are
 * set once in the constructor and are the class's only state. The result is returned as produced,
 * following the Kotlin Continuation convention.
 */
package app.repository;

import api.ConsentsService;

import app.network.ConsentsApi;

import com.app.microleasing.data.dto.ConsentsResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

public final class ConsentsRepositoryImpl extends BaseRepositoryImpl
implements ConsentsApi
{
  public final ConsentsService remoteDataSource;

  public final ConsentsService localDataSource;

  public ConsentsRepositoryImpl(
      ConsentsService remoteDataSource,
      ConsentsService localDataSource) {
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
  }

  @Override
  public final Object getConsents(boolean forceRefresh,
      Continuation<? super Resource<ConsentsResponse>> continuation) {
    // Remote is passed before local. No request parameter is passed.
    return getCachedResource(remoteDataSource, localDataSource, forceRefresh, null, continuation);
  }
}
