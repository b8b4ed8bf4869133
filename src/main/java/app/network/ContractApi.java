/*
 * Declares suspending contract calls: a list fetch, detail, info and act lookups keyed by an int
 * contractId, and a clear call. Only getContract and the clear call resume without a Resource
 * wrapper.
 */
package app.network;

import com.app.microleasing.data.dto.ActGenerateResponse;
import com.app.microleasing.data.dto.BaseResponse;
import com.app.microleasing.data.dto.ContractResponse;
import com.app.microleasing.data.dto.InfoContractByIdResponse;
import com.app.microleasing.model.Resource;

import java.util.List;

public interface ContractApi {
  Object getContracts(boolean forceRefresh, kotlin.coroutines.Continuation<? super Resource<BaseResponse<List<ContractResponse>>>> continuation);

  /**
   * Resumes with the ContractResponse itself, with no Resource around it.
   */
  Object getContract(int contractId, kotlin.coroutines.Continuation<? super ContractResponse> continuation);
  /**
   * The result is a bare Unit, like the clear calls in UserApi and OrderListApi.
   */
  Object clearContractData(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

  Object getContractInfo(int contractId, kotlin.coroutines.Continuation<? super Resource<InfoContractByIdResponse>> continuation);

  Object getAct(int contractId, kotlin.coroutines.Continuation<? super Resource<ActGenerateResponse>> $completion);
}
