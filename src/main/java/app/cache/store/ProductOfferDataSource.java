/*
 * Serves product offers either from a stored Result (mode 0) or through MobileApi (mode 1),
 * depending on the constructor. In mode 0, store fills data and fetch returns it, or returns a
 * CacheExecuteException failure while it is null. In mode 1, fetch calls getProductOffers, and
 * store and clear change nothing.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.ProductOfferService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class ProductOfferDataSource implements ProductOfferService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * A Result or null in mode 0, the MobileApi in mode 1; fetch casts it by mode.
     */
    public Object data;

    public ProductOfferDataSource() {
        mode = 0;
    }

    public ProductOfferDataSource(MobileApi api) {
        mode = 1;
        data = api;
    }

    /**
     * Mode 1 skips the write so the api in data survives.
     */
    @Override
    public final Object store(Result value, Continuation continuation) {
        if (mode == 0) {
            data = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Leaves data in place, so fetch keeps returning a stored Result after clear.
     */
    @Override
    public final Object clear() {
        return Unit.INSTANCE;
    }

    /**
     * Ignores source; an empty mode-0 cache gives a failure named "ProductOfferDataSource", or ""
     * as fallback.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(ProductOfferDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getProductOffers(continuation);
    }

    @Override
    public final Object isEmpty() {
        // Reports empty only in mode 0 when nothing is cached.
        return mode == 0 && data == null;
    }
}
