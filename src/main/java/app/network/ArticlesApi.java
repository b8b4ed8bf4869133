/*
 * Declares a suspending articles fetch whose result type, a Resource of ArticleResponse, matches
 * ArticleApi's.
 */
package app.network;

import com.app.microleasing.data.dto.ArticleResponse;
import com.app.microleasing.model.Resource;

public interface ArticlesApi {
  Object getArticles(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<ArticleResponse>> $completion);
}
