/*
 * ResultService whose stored and fetched Result values carry a QuestionnaireSignResponse.
 */
package api;

import com.app.microleasing.data.dto.QuestionnaireSignResponse;

public interface QuestionnaireSignService extends ResultService<QuestionnaireSignResponse> {}
