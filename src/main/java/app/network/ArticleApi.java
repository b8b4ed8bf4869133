/*
 * Declares one suspending fetch that resumes with a Resource wrapping an ArticleResponse.
 */
package app.network;

import com.app.microleasing.data.dto.ArticleResponse;
import com.app.microleasing.model.Resource;

public interface ArticleApi {
  Object getArticle(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<ArticleResponse>> $completion);
}
