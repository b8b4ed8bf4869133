/*
 * ResultService whose stored and fetched Result values carry a QuestionnaireDetailsResponse.
 */
package api;

import com.app.microleasing.data.dto.QuestionnaireDetailsResponse;

public interface QuestionnaireDetailsService extends ResultService<QuestionnaireDetailsResponse> {}
