/*
 * Supplies article data through ArticleApi by passing a remote and a local ArticleService,
 * together with forceRefresh, to the inherited getCachedResource. The two final fields are its
 * only state. Its Object result follows the Kotlin Continuation convention and is returned exactly
 * as getCachedResource produces it.
 */
package app.repository;

import api.ArticleService;

import app.network.ArticleApi;

import com.app.microleasing.data.dto.ArticleResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import kotlin.coroutines.Continuation;

public final class ArticleRepositoryImpl extends BaseRepositoryImpl
implements ArticleApi
{
  public final ArticleService remoteDataSource;

  public final ArticleService localDataSource;

  public ArticleRepositoryImpl(ArticleService remoteDataSource,
      ArticleService localDataSource) {
    this.remoteDataSource = remoteDataSource;
    this.localDataSource = localDataSource;
  }

  @Override
  public final Object getArticle(boolean forceRefresh,
      Continuation<? super Resource<ArticleResponse>> continuation) {
    // Remote goes before local here. No request parameter is passed.
    return getCachedResource(remoteDataSource, localDataSource, forceRefresh, null, continuation);
  }
}
