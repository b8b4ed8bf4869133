/*
 * Fetches a subject result for a calculator request by handing the CalculatorRequest unchanged to
 * the inherited getResource helper, together with one remote SubjectService. No local source is
 * kept here, so this repository does not use the cached path.
 */
package app.repository;

import com.app.microleasing.data.dto.CalculatorRequest;
import com.app.microleasing.data.dto.SubjectResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import api.SubjectService;

import app.network.SubjectApi;

import kotlin.coroutines.Continuation;

public final class CalculatorSubjectRepositoryImpl extends BaseRepositoryImpl implements SubjectApi {
    public final SubjectService remoteSource;

    public CalculatorSubjectRepositoryImpl(SubjectService remoteDataSource) {
        remoteSource = remoteDataSource;
    }

    /**
     * Returns whatever getResource returns under the Kotlin continuation convention: either the
     * Resource or the suspension marker.
     */
    @Override
    public Object getSubject(CalculatorRequest data, Continuation<? super Resource<SubjectResponse>> $completion) {
        return getResource(remoteSource, data, $completion);
    }
}
