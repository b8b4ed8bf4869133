/*
 * ResultService whose Result values carry a QuestionnaireRequisitesInfoResponse.
 */
package api;

import com.app.microleasing.data.dto.QuestionnaireRequisitesInfoResponse;

public interface QuestionnaireRequisitesService extends ResultService<QuestionnaireRequisitesInfoResponse>{}
