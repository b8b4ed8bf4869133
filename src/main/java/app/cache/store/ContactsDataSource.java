/*
 * Serves office contacts from a cached Result in mode 0 or from MobileApi in mode 1, as fixed by
 * the constructor. In mode 0, store writes data and fetch returns it, failing with
 * CacheExecuteException while it is null. In mode 1, fetch calls getOffices and isEmpty reports
 * false.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.utils.retrofitadapter.Result;

import api.ContactsService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import app.api.MobileApi;

public final class ContactsDataSource implements ContactsService {
    // 0: data holds a cached Result, 1: data is the api that fetch loads from
    public final int mode;
    /**
     * Mode-dependent slot: a Result or null in mode 0, the MobileApi in mode 1.
     */
    public Object data;

    public ContactsDataSource() {
        mode = 0;
    }

    public ContactsDataSource(MobileApi api) {
        mode = 1;
        data = api;
    }

    /**
     * Skipped in mode 1 so the stored api is not replaced by a Result.
     */
    @Override
    public final Object store(Result value, Continuation continuation) {
        if (mode == 0) {
            data = value;
        }
        return Unit.INSTANCE;
    }

    /**
     * Leaves data as is, so fetch keeps returning a stored value after clear.
     */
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
     * Ignores source; the empty-cache failure names "ContactsDataSource", or "" if no simple name
     * exists.
     */
    @Override
    public final Object fetch(Object source, Continuation continuation) {
        if (mode == 0) {
            Result result = (Result) data;
            if (result == null) {
                String name = Reflection.getOrCreateKotlinClass(ContactsDataSource.class).getSimpleName();
                if (name == null) {
                    name = "";
                }
                return new Result.Failure.Error(new CacheExecuteException(name));
            }
            return result;
        }
        return ((MobileApi) data).getOffices(continuation);
    }
}
