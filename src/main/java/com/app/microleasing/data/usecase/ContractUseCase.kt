/*
 * Turns contract responses from ContractApi into the UI models in DataModel, replacing absent text
 * fields with empty strings and an absent contract id with 0. Each public call makes one
 * repository request. The list, detail and act calls pass Loading and Fail through and map only
 * Success, while getContractById maps whatever single contract the repository returns. Detail
 * loading relies on two private helpers: one builds the documents list under a localized header
 * and the other reformats the payment schedule.
 */
package com.app.microleasing.data.usecase

import android.content.Context
import app.network.ContractApi
import com.app.microleasing.R
import com.app.microleasing.data.dto.Schedule
import com.app.microleasing.data.dto.Sign
import com.app.microleasing.data.mapper.ActMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.DataModel
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import registry.ActTypeRegistry

class ContractUseCase(
    private val repository: ContractApi,
    private val context: Context
) {

    /**
     * Maps every contract in the response to a ContractModel with paymentSchedule set to false; a
     * null data list gives Success with an empty list rather than a failure.
     */
    suspend fun getContractList(details: Boolean): Resource<List<Any>> {
        return when (val data = repository.getContracts(details)) {
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(data.error)
            is Resource.Success -> {
                Resource.Success(data.value.data?.map {
                    DataModel.ContractModel(
                        id = it.id ?: 0,
                        agreementDate = it.agreementDate ?: "",
                        fullTitle = it.fullTitle ?: "",
                        insurer = it.insurer,
                        overPayment = it.overPayment,
                        subjectName = it.subjectName ?: "",
                        title = it.title ?: "",
                        nextPay = it.nextPay,
                        act = it.act,
                        paymentSchedule = false
                    )
                } ?: emptyList())
            }
        }
    }


    /**
     * Builds the full contract card from one getContractInfo response, with documents and schedule
     * prepared by the helpers below.
     */
    suspend fun getInfoOfContractByID(idContract: Int): Resource<DataModel.InfoOfContractById> =
        when (val data = repository.getContractInfo(idContract)) {
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(data.error)
            is Resource.Success -> {
                // Rebinds data to the payload, so later lines read the response body and not the
                // Resource wrapper.
                val data = data.value
                // With no sign list the documents stay an empty list with no header; a present but
                // empty list still gets a header with size 0.
                val newData = data.sign?.let {
                    initListDocument(it)
                } ?: mutableListOf()
                // A null schedule becomes an empty list inside the helper.
                val schedule= initPaymentsSchedule(data.schedule)
                val contractAct = data.act?.let {
                    ActMapper()
                    DataModel.Act(it.status, it.text, it.link)
                }
                val listContractPayment=data.payments ?: emptyList()
                val modelContract = DataModel.InfoOfContractById(
                    act = contractAct,
                    advPayment = data.advPayment ?: "",
                    agreementDate = data.agreementDate ?: "",
                    agreementNumber = data.agreementNumber ?: "",
                    apiId = data.apiId ?: "",
                    clientApiId = data.clientApiId ?: "",
                    clientPhone = data.clientPhone ?: "",
                    comment = data.comment ?: "",
                    contractDate = data.contractDate ?: "",
                    countPayments = data.countPayments,
                    createdAt = data.createdAt ?: "",
                    currency = data.currency ?: "",
                    id = data.id,
                    insurer = data.insurer,
                    insurerApiId = data.insurerApiId ?: "",
                    leaseDate = data.leaseDate ?: "",
                    leaseOrder = data.leaseOrder,
                    managerName = data.managerName ?: "",
                    managerPhone = data.managerPhone ?: "",
                    onlineLeasingNumber = data.onlineLeasingNumber,
                    pay = data.pay,
                    payments =listContractPayment,
                    policyDate = data.policyDate ?: "",
                    policyNumber = data.policyNumber ?: "",
                    salesManagerName = data.salesManagerName,
                    salesManagerPhone = data.salesManagerPhone ?: "",
                    schedule = schedule,
                    state = data.state,
                    subject = data.subject,
                    subjectApiId = data.subjectApiId ?: "",
                    title = data.title ?: "",
                    updatedAt = data.updatedAt ?: "",
                    documents = newData
                )

                val localResource = Resource.Success(modelContract)
                localResource
            }
        }

    /**
     * Converts each schedule row's paymentDate from "yyyy-MM-dd HH:mm:ss" to "dd.MM.yyyy",
     * dropping the time part, and defaults the other text fields to "".
     */
    private suspend fun initPaymentsSchedule(list: List<Schedule>?): List<DataModel.ScheduleModel> {
        return list?.map {
            DataModel.ScheduleModel(
                // A missing date becomes "", an unparseable one yields "null"
                paymentDate = it.paymentDate?.let { date ->
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(
                        date, ParsePosition(0)
                    )?.let { it2 -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it2) }
                        .toString()
                } ?: "", sum = it.sum ?: "", sumPaid = it.sumPaid ?: "",
                currency = it.currency ?: "",
                state = it.state ?: "",
                isFinal = it.isFinal,
                sumToPay = it.sumToPay ?: "",
                text = it.text ?: "", description = it.description ?: "",
                isOverPrice = it.isOverPrice ?: false,
                rateDescription = if (it.isOverPrice == true) it.text else it.description
            )

        } ?: emptyList()
    }


    /**
     * Fetches the act for the given id and adds display colors chosen from its status.
     */
    suspend fun actGenerate(id: Int): Resource<DataModel.ActModel> {
        return when (val data = repository.getAct(id)) {
            is Resource.Loading -> Resource.Loading
            is Resource.Fail -> Resource.Fail(data.error)
            is Resource.Success -> {
                Resource.Success(data.value.let {
                    // Colors come from the model registered for the status, or the default one
                    val model = ActTypeRegistry.statuses.get(it.status)
                        ?: ActTypeRegistry.defaultModel
                    DataModel.ActModel(
                        link = it.link ?: "",
                        status = it.status,
                        text = it.text ?: "",
                        colorText = model.textColor,
                        colorBtn = model.backgroundTint
                    )
                })
            }
        }
    }

    /**
     * Places a header before the document rows, for example three Sign entries give four items:
     * the header with size 3, then the three documents in their original order.
     */
    private fun initListDocument(list: List<Sign>): MutableList<Any> {
        val listOfDocument =mutableListOf<Any>()
        val innerListOfDocument =list.map {
            DataModel.DocumentModel(
                date = it.date ?: "",
                hash = it.hash ?: "",
                link = it.link ?: "",
                text = it.text ?: "",
                title = it.title ?: "",
                type = it.type ?: ""
            )
        }
        listOfDocument.addAll(innerListOfDocument)
        // Inserted at index 0 after the rows are added, so the header is always first and its size
        // counts only the documents.
        listOfDocument.add(0,
            DataModel.HeaderModel(
                title = context.resources.getString(R.string.documents),
                size = innerListOfDocument.size,
                category = context.resources.getString(R.string.documents)))
        return listOfDocument
    }

    /**
     * Maps the single contract straight to a ContractModel with paymentSchedule set to true, with
     * no Loading or Fail handling. If the repository returns null, every field takes its default,
     * so the id becomes 0.
     */
    suspend fun getContractById(idContract: Int) =
        repository.getContract(idContract).let {
            DataModel.ContractModel(
                id = it?.id ?: 0,
                agreementDate = it?.agreementDate ?: "",
                fullTitle = it?.fullTitle ?: "",
                insurer = it?.insurer,
                overPayment = it?.overPayment,
                subjectName = it?.subjectName ?: "",
                title = it?.title ?: "",
                nextPay = it?.nextPay,
                act = it?.act,
                paymentSchedule = true
            )
        }

}
