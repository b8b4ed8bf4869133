/*
 * Declares one suspending fetch that resumes with a Resource wrapping a NewsListResponse.
 */
package app.network;

import com.app.microleasing.data.dto.NewsListResponse;
import com.app.microleasing.model.Resource;

public interface NewsApi {
  Object getNews(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<NewsListResponse>> $completion);
}
