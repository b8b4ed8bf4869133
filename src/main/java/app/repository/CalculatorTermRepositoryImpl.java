/*
 * Computes a term result for a calculator request by handing the CalculatorRequest unchanged to
 * the inherited getResource helper, together with one remote TermService. No local source is kept,
 * so only the single-source path is used.
 */
package app.repository;

import com.app.microleasing.data.dto.CalculatorRequest;
import com.app.microleasing.data.dto.TermResponse;
import com.app.microleasing.data.repository.BaseRepositoryImpl;
import com.app.microleasing.model.Resource;

import api.TermService;

import app.network.TermCalculatorApi;

import kotlin.coroutines.Continuation;

public final class CalculatorTermRepositoryImpl extends BaseRepositoryImpl implements TermCalculatorApi {
    public final TermService remoteSource;

    public CalculatorTermRepositoryImpl(TermService remoteDataSource) {
        remoteSource = remoteDataSource;
    }

    /**
     * Returns the getResource result as is: either the finished Resource or the coroutine
     * suspension marker.
     */
    @Override
    public Object calculateTerm(CalculatorRequest data, Continuation<? super Resource<TermResponse>> $completion) {
        return getResource(remoteSource, data, $completion);
    }
}
