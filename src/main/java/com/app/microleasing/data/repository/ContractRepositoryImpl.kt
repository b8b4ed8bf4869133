/*
 * Serves contract data by combining a local ContractService with a remote one. The contract list
 * goes through getCachedResource, so it is read from the local service after an optional refill. A
 * single contract by id is looked up only in the local list. Contract info and act generation go
 * straight to the remote service, and clearContractData clears only the local one.
 */
package com.app.microleasing.data.repository

import com.app.microleasing.data.dto.ActGenerateResponse
import com.app.microleasing.data.dto.BaseResponse
import com.app.microleasing.data.dto.ContractResponse
import com.app.microleasing.data.dto.InfoContractByIdResponse
import com.app.microleasing.model.Resource
import com.app.microleasing.utils.retrofitadapter.asFailure
import com.app.microleasing.utils.retrofitadapter.asSuccess
import com.app.microleasing.utils.retrofitadapter.isSuccess
import api.ContractService
import app.network.ContractApi

internal class ContractRepositoryImpl(
    private val localDataSource: ContractService,
    private val remoteDataSource: ContractService
) : BaseRepositoryImpl(), ContractApi {

    override suspend fun getContract(id: Int): ContractResponse? {
        var contract: ContractResponse? = null
        // Reads only the local service with a null parameter, and a failed read returns null. No
        // remote call is made here.
        val result = localDataSource.fetch(null)
        if (!result.isSuccess) return null
        // The fetched value is treated as a BaseResponse holding a list of contracts. A null data
        // list leaves contract null.
        val contracts = result.asSuccess().value as BaseResponse<List<ContractResponse>?>
        // The last contract with a matching id wins
        contracts.data?.forEach {
            if (it.id == id) {
                contract = it
            }
        }
        return contract
    }

    override suspend fun getContracts(isRefresh: Boolean): Resource<BaseResponse<List<ContractResponse?>>> {
        // No param is given, so the default null is used. Passing isRefresh as true forces the
        // refill from remote.
        return getCachedResource(remoteDataSource, localDataSource, isRefresh)
    }

    override suspend fun getContractInfo(id: Int): Resource<InfoContractByIdResponse> {
        // Goes to remote only, and nothing from this call is cached locally.
        val result = remoteDataSource.getContractInfo(id)
        return if (result.isSuccess){
            Resource.Success(result.asSuccess().value as InfoContractByIdResponse)
        } else {
            Resource.Fail(result.asFailure().error)
        }

    }

    override suspend fun clearContractData() { localDataSource.clear() }

    override suspend fun getAct(id: Int): Resource<ActGenerateResponse> {
        // Act generation is asked of the remote service for the given id. The successful value is
        // cast to ActGenerateResponse.
        val result = remoteDataSource.generateAct(id)
        return if (result.isSuccess){
            Resource.Success(result.asSuccess().value as ActGenerateResponse)
        } else {
            Resource.Fail(result.asFailure().error)
        }
    }
}
