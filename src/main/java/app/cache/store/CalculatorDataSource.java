/*
 * Serves calculator data from a stored Result in mode 0 or through MobileApi in mode 1, with the
 * constructor choosing the mode. store only fills data in mode 0. fetch returns that Result, or a
 * CacheExecuteException failure while it is null; in mode 1 it returns getCalculator's answer
 * instead.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.CalculatorService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class CalculatorDataSource implements CalculatorService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * A Result or null in mode 0, the MobileApi in mode 1; the same field serves both so fetch
     * casts by mode.
     */
    public Object data;

    public CalculatorDataSource() {
        mode = 0;
    }

    public CalculatorDataSource(MobileApi api) {
        mode = 1;
        data = api;
    }

    @Override
    public final Object store(Result value, Continuation continuation) {
        if (mode == 0) {
            data = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Leaves data alone, so a stored Result is still returned by fetch afterward.
     */
    @Override
    public final Object clear() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object isEmpty() {
        // Reports empty only in mode 0 when nothing is cached.
        return mode == 0 && data == null;
    }

    /**
     * Ignores source. For an empty mode-0 cache, the failure carries "CalculatorDataSource", or ""
     * if the simple name is absent.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(CalculatorDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getCalculator(continuation);
    }
}
