/*
 * Caches one Result holding a BaseResponse list of contracts. store sets it, clear nulls it,
 * isEmpty checks it, and fetch returns it or returns a CacheExecuteException failure when it is
 * null. The per-contract operations, getContractInfo and generateAct, are not answered from the
 * cache: each returns the same failure whatever id it gets.
 */
package app.cache.store;

import com.app.microleasing.data.dataSource.exceptions.CacheExecuteException;
import com.app.microleasing.data.dto.ActGenerateResponse;
import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.ContractResponse;
import com.app.microleasing.data.dto.InfoContractByIdResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import java.util.List;

import api.ContractService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public final class ContractCache implements ContractService {
    /**
     * Null at start and after clear; otherwise the last stored value.
     */
    public Result<BaseResponse<List<ContractResponse>>> result;

    @Override
    public final Object store(Result<BaseResponse<List<ContractResponse>>> value, Continuation<? super Unit> continuation) {
        result = value;
        return Unit.INSTANCE;
    }

    /**
     * Resets result, so isEmpty becomes true and fetch fails until store runs again.
     */
    @Override
    public final Object clear() {
        result = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object isEmpty() {
        return result == null;
    }

    /**
     * Ignores source. For example, after clear this returns Result.Failure.Error wrapping
     * CacheExecuteException("ContractCache"), with "" used if the simple name is missing.
     */
    @Override
    public final Object fetch(Object source, Continuation<? super Result<BaseResponse<List<ContractResponse>>>> continuation) {
        Result<BaseResponse<List<ContractResponse>>> result = this.result;
        if (result == null) {
            String name = Reflection.getOrCreateKotlinClass(ContractCache.class).getSimpleName();
            if (name == null) {
                name = "";
            }
            return new Result.Failure.Error(new CacheExecuteException(name));
        }
        return result;
    }

    /**
     * Never uses id or the cached list; every call builds the same failure named after this class.
     */
    @Override
    public final Object getContractInfo(int id, Continuation<? super Result<InfoContractByIdResponse>> continuation) {
        String name = Reflection.getOrCreateKotlinClass(ContractCache.class).getSimpleName();
        if (name == null) {
            name = "";
        }
        return new Result.Failure.Error(new CacheExecuteException(name));
    }

    /**
     * Like getContractInfo, ignores orderId and returns the failure named after this class.
     */
    @Override
    public final Object generateAct(int orderId, Continuation<? super Result<ActGenerateResponse>> continuation) {
        String name = Reflection.getOrCreateKotlinClass(ContractCache.class).getSimpleName();
        if (name == null) {
            name = "";
        }
        return new Result.Failure.Error(new CacheExecuteException(name));
    }
}
