/*
 * Loads a leasing contract and its info for one contract id as soon as the object is created, and
 * on request generates an act, downloads a document as raw bytes and fetches an insurer. Each
 * operation runs in viewModelScope and publishes its result through postValue to its own LiveData,
 * which the screen observes. The contract and info requests run in parallel and are posted
 * together.
 */
package com.app.microleasing.ui.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.microleasing.common.SingleLiveEvent
import com.app.microleasing.data.usecase.ContractUseCase
import com.app.microleasing.data.usecase.InsurerUseCase
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.DataModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.io.IOException

import okhttp3.ResponseBody

import usecase.GetFileUseCase

class DetailsOfContractViewModel(
    private val contractId: Int,
    private val contractUseCase: ContractUseCase,
    private val insurerUseCase: InsurerUseCase,
    private val getFileUseCase: GetFileUseCase,
    val context: Context
) : BaseViewModel() {

    private val mutableOfContract = MutableLiveData<DataModel.ContractModel>()
    val contract : MutableLiveData<DataModel.ContractModel>
    get() = mutableOfContract

    private val mutableInfoOfContract = MutableLiveData<Resource<DataModel.InfoOfContractById>>()
    val infoOfContract : MutableLiveData<Resource<DataModel.InfoOfContractById>>
    get() = mutableInfoOfContract

    private val mutableInsurer = MutableLiveData<DataModel.InsurerModel>()
    val insurer : MutableLiveData<DataModel.InsurerModel>
    get() = mutableInsurer

    private val mutableAct = MutableLiveData<Resource<DataModel.ActModel>>()
    val act : MutableLiveData<Resource<DataModel.ActModel>>
    get() = mutableAct

    private val mutableScheduleFilters = MutableLiveData<List<DataModel.ScheduleFilterModel>>()
    val scheduleFilters : MutableLiveData<List<DataModel.ScheduleFilterModel>>
    get() = mutableScheduleFilters

    private val mutableDocument = SingleLiveEvent<ByteArray>()
    val document : SingleLiveEvent<ByteArray>
    get() = mutableDocument

    /**
     * Construction starts loading, so observers get results without calling loadDetails first;
     * calling it again reruns both requests.
     */
    init {
        loadDetails()
    }

    fun loadDetails() {
    //TODO: добавить обработку ошибок

        viewModelScope.launch(Dispatchers.IO) {
            // Only the info stream gets a Loading state, posted before either request starts; the
            // contract stream has none.
            mutableInfoOfContract.postValue(Resource.Loading)
            val callContractDetails = async {
                contractUseCase.getContractById(contractId)
            }
            val callGetInfoOfContract = async {
                contractUseCase.getInfoOfContractByID(contractId)
            }
            // Both awaits finish before anything is posted, so the faster result waits for the
            // slower one, and the contract is posted ahead of the info.
            val dataContractById = (callContractDetails.await())
            val resInfo = (callGetInfoOfContract.await())

            mutableOfContract.postValue(dataContractById)
            mutableInfoOfContract.postValue(resInfo)
        }
    }

    fun actGenerate(id: Int){
        viewModelScope.launch {
            // Each Resource state is passed on to act, with the Success value cast to ActModel.
            when(val res = contractUseCase.actGenerate(id)) {
                is Resource.Loading -> {
                    mutableAct.postValue(Resource.Loading)
                }
                is Resource.Success -> {
                    val value = res.value
                    mutableAct.postValue(Resource.Success(value as DataModel.ActModel))
                }
                is Resource.Fail -> {
                    mutableAct.postValue(Resource.Fail(res.error))
                }
            }
        }
    }

    fun getDocument(
        link: String,
        token: String?
    ) {
        viewModelScope.launch {
            val documentResource =
                getFileUseCase.repository.getFile(
                    link,
                    "Bearer $token"
                )
            // Loading and Fail results post nothing to document.
            if (documentResource is Resource.Success) {
                try {
                val body = documentResource.value as ResponseBody
                val contentLength = body.contentLength()

                // A body longer than Integer.MAX_VALUE bytes cannot fit in one ByteArray, so it is
                // rejected before any reading.
                if (contentLength > Integer.MAX_VALUE)
                    throw IOException("Cannot buffer entire body for content length: $contentLength")

                val source = body.source()
                // use closes the source once the bytes are read, or if reading throws.
                val bytes = source.use { it.readByteArray() }
                val len = bytes.size
                // A length of -1 means the length is unknown, so the check is skipped. With a
                // Content-Length of 1000 and 900 bytes read, this throws and the catch posts
                // nothing.
                if (contentLength != -1L && contentLength != len.toLong())
                    throw IOException("Content-Length ($contentLength) and stream length ($len) disagree")

                mutableDocument.postValue(bytes)
                } catch (e: IOException) {
                    // A body that cannot be read completely posts nothing.
                }
            }
        }
    }

    fun getInsurer(contractObj: DataModel.ContractModel) {
       viewModelScope.launch {
            // A contract with no insurer still makes the request, with id -1.
            val id = contractObj.insurer?.id ?: -1
            mutableInsurer.postValue(insurerUseCase.getInsurer(id))
        }
    }

}
