/*
 * ResultService whose stored and fetched Result values carry a SubjectResponse.
 */
package api;

import com.app.microleasing.data.dto.SubjectResponse;

public interface SubjectService extends ResultService<SubjectResponse> {}
