/*
 * Supplies the news list through NewsApi by passing a remote and a local NewsListService and the
 * forceRefresh flag to the inherited getCachedResource.
 */
package app.repository;

import api.NewsListService;

import app.network.NewsApi;

import com.app.microleasing.data.dto.NewsListResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

public final class NewsRepositoryImpl extends BaseRepositoryImpl
implements NewsApi
{
  public final NewsListService localDataSource;

  public final NewsListService remoteDataSource;

  /**
   * Takes local before remote, opposite to the getCachedResource argument order, so the local
   * source must be given first.
   */
  public NewsRepositoryImpl(NewsListService localDataSource,
      NewsListService remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public final Object getNews(boolean forceRefresh,
      Continuation<? super Resource<NewsListResponse>> continuation) {
    // No request parameter is passed.
    return getCachedResource(remoteDataSource, localDataSource, forceRefresh, null, continuation);
  }
}
