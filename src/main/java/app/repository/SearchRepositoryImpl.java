/*
 * Runs a text query through LookupApi by passing it to the inherited getResource with the remote
 * NewsService.
 */
package app.repository;

import api.NewsService;

import app.network.LookupApi;

import com.app.microleasing.data.repository.BaseRepositoryImpl;

import kotlin.coroutines.Continuation;

public final class SearchRepositoryImpl extends BaseRepositoryImpl
implements LookupApi
{
  public final NewsService localDataSource;

  public final NewsService remoteDataSource;

  public SearchRepositoryImpl(NewsService localDataSource,
      NewsService remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public final Object fetchByQuery(String query, Continuation continuation) {
    // The query string goes in as the request argument to the remote source.
    return getResource(remoteDataSource, query, continuation);
  }
}
