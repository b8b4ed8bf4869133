/*
 * Serves the article feed for the ArticlesApi contract by handing a remote and a local
 * ArticleFetchService to the inherited getCachedResource helper. The caller's force flag goes
 * through unchanged. The Resource of ArticleResponse comes back through the Kotlin continuation.
 */
package app.repository;

import com.app.microleasing.data.dto.ArticleResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import api.ArticleFetchService;

import app.network.ArticlesApi;

import kotlin.coroutines.Continuation;

public final class ArticlesRepositoryImpl extends BaseRepositoryImpl implements ArticlesApi {
    public final ArticleFetchService remoteSource;
    public final ArticleFetchService localSource;

    public ArticlesRepositoryImpl(
            ArticleFetchService remoteDataSource,
            ArticleFetchService localDataSource
    ) {
        remoteSource = remoteDataSource;
        localSource = localDataSource;
    }

    /**
     * Passes the remote source first and the local source second, the order getCachedResource
     * takes throughout these repositories.
     */
    @Override
    public Object getArticles(boolean force, Continuation<? super Resource<ArticleResponse>> $completion) {
        // No request parameter is passed.
        return getCachedResource(remoteSource, localSource, force, null, $completion);
    }
}
