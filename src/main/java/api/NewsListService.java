/*
 * ResultService whose stored and fetched Result values carry a NewsListResponse.
 */
package api;

import com.app.microleasing.data.dto.NewsListResponse;

public interface NewsListService extends ResultService<NewsListResponse>{}
