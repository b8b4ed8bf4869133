/*
 * Serves legal agreement content either from a stored Result or from MobileApi, and the
 * constructor fixes which. In mode 0, store puts a Result in data and fetch hands it back, or
 * hands back a CacheExecuteException failure if nothing was stored. In mode 1, data holds the api
 * and fetch calls getLegalAgreement.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.AgreementContentService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class AgreementContentDataSource implements AgreementContentService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * Its type depends on mode: a Result or null in mode 0, the MobileApi in mode 1; fetch casts
     * it to match.
     */
    public Object data;

    public AgreementContentDataSource() {
        mode = 0;
    }

    public AgreementContentDataSource(MobileApi api) {
        mode = 1;
        data = api;
    }

    /**
     * Mode 1 ignores the value, so the api in data is never overwritten, which would break the
     * MobileApi cast in fetch.
     */
    @Override
    public final Object store(Result value, Continuation continuation) {
        if (mode == 0) {
            data = value;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object clear() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object isEmpty() {
        if (mode == 0) {
            return data == null;
        }
        return false;
    }

    /**
     * With nothing stored, the failure is named after the Kotlin simple name, for example
     * "AgreementContentDataSource"; the empty-string fallback keeps the name non-null.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(AgreementContentDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getLegalAgreement(continuation);
    }
}
