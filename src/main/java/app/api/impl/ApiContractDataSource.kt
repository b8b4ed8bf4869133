/*
 * Each call forwards to one MobileApi method and returns its Result as is. fetch ignores params,
 * while the details and act calls take the contract id.
 */
package app.api.impl

import api.ContractService
import app.api.MobileApi
import com.app.microleasing.data.dto.ActGenerateResponse
import com.app.microleasing.data.dto.BaseResponse
import com.app.microleasing.data.dto.ContractResponse
import com.app.microleasing.data.dto.InfoContractByIdResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * The user's contracts from the server: the list, one contract's details and its act. Network only.
 */
class ApiContractDataSource(private val mobileApi: MobileApi) : ContractService {
    override suspend fun fetch(params: Any?): Result<BaseResponse<List<ContractResponse>>> = mobileApi.getContracts()

    override suspend fun getContractInfo(id: Int): Result<InfoContractByIdResponse> = mobileApi.getContractInfo(id)

    override suspend fun generateAct(id: Int): Result<ActGenerateResponse> = mobileApi.generateContractAct(id)

    /**
     * The list result is dropped and no copy is kept, so clear has nothing to reset.
     */
    override suspend fun store(result: Result<BaseResponse<List<ContractResponse>>>) {}

    override fun clear() = Unit

    /**
     * Reports false in every case, though no data is held.
     */
    override fun isEmpty() = false
}
