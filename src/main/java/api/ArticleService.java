/*
 * ResultService whose stored and fetched Result values carry an ArticleResponse.
 */
package api;

import com.app.microleasing.data.dto.ArticleResponse;

public interface ArticleService extends ResultService<ArticleResponse> {}
