/*
 * Loads the order list from OrderListApi and turns it into questionnaire models with status text,
 * sorted by creation time. Statuses are fetched through getStatuses only after the order call
 * succeeds, so each list load makes two requests. Loading and Fail from the order call pass
 * through with the same error.
 */
package com.app.microleasing.data.usecase

import android.content.Context
import com.app.microleasing.R
import com.app.microleasing.data.mapper.OrderQuestionnaireMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.DataModel.QuestionnaireModel
import com.app.microleasing.ui.model.DataModel.QuestionnaireStatusModel
import app.network.OrderListApi
import java.text.SimpleDateFormat

/**
 * Загрузка списка анкет по заявкам и их статусов
 */
class QuestionnaireUseCase(
    private val repository: OrderListApi,
    private val context: Context
) {

    suspend fun getQuestionnaireList(debug: Boolean): Resource<List<QuestionnaireModel>> {
        val data = repository.getOrders(debug)
        return when (data) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> {
                // When value is null, the lookup below is skipped and every order keeps the
                // fallback text.
                val statuses = getStatuses(debug).value
                // A null data list yields an empty list, not a failure.
                val questionnaireList = data.value.data?.map {
                    val model = OrderQuestionnaireMapper().map(it)
                    val states = it.state
                    // Set first so that unmatched states still show text; e.g. state 3 looks up
                    // key "3" and keeps this text if the status map lacks that key.
                    model.status = context.resources.getString(R.string.status_not_defined)
                    statuses?.state?.get(states.toString())
                        ?.also { status -> model.status = status }
                    return@map model
                }?.sortedWith(QuestionnaireDateComparator())
                    ?.toList() ?: listOf()
                Resource.Success(questionnaireList)
            }
            is Resource.Fail -> Resource.Fail(error = data.error)
        }
    }

    suspend fun getStatuses(debug: Boolean): Resource<QuestionnaireStatusModel> {
        val statuses = repository.getStatuses(debug)
        return when (statuses) {
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> {
                val list = QuestionnaireStatusModel(
                    fill = statuses.value.leasingOrdersFill,
                    state = statuses.value.leasingOrdersProcessing
                )
                Resource.Success(list)
            }
            is Resource.Fail -> Resource.Fail(error = statuses.error)
        }
    }

    /**
     * Компаратор для сортировки анкет по дате создания
     */
    class QuestionnaireDateComparator : Comparator<QuestionnaireModel> {
        /**
         * Parses both createdAt values as yyyy-MM-dd HH:mm:ss and compares the dates, so earlier
         * questionnaires come first, and compareValues puts a null date before any date. A string
         * in another format makes parse throw ParseException, which leaves the sort.
         */
        override fun compare(o1: QuestionnaireModel, o2: QuestionnaireModel): Int {
            val o1Date = o1.createdAt?.let {
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).parse(o1.createdAt as String)
            }
            val o2Date = o2.createdAt?.let {
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).parse(o2.createdAt as String)
            }
            return compareValues(o1Date, o2Date)
        }
    }

}
