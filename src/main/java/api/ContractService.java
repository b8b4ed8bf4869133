/*
 * ResultService over a BaseResponse list of ContractResponse, adding a per-contract info lookup
 * and act generation, both keyed by an integer contract id.
 */
package api;

import com.app.microleasing.data.dto.ActGenerateResponse;
import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.ContractResponse;
import com.app.microleasing.data.dto.InfoContractByIdResponse;
import com.app.microleasing.utils.retrofitadapter.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ContractService extends ResultService<BaseResponse<List<ContractResponse>>> {
    /**
     * Both extra calls take the same int id and report through a Result typed to their own
     * response.
     */
    Object getContractInfo(final int id, Continuation<? super Result<InfoContractByIdResponse>> continuation);
    Object generateAct(final int id, Continuation<? super Result<ActGenerateResponse>> continuation);
}
