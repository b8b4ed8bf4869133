/*
 * ResultService whose stored and fetched Result values carry a QuestionnaireGraphicResponse.
 */
package api;

import com.app.microleasing.data.dto.QuestionnaireGraphicResponse;

public interface QuestionnaireGraphicService extends ResultService<QuestionnaireGraphicResponse>{}
