/*
 * ResultService whose stored and fetched Result values carry a NewsResponse.
 */
package api;

import com.app.microleasing.data.dto.NewsResponse;

public interface NewsService extends ResultService<NewsResponse>{}
