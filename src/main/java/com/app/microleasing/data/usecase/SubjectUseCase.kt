/*
 * Fetches subject choices for calculator input: the request is mapped, sent to the subject API,
 * and a successful response is mapped back to the UI subject model.
 */
package com.app.microleasing.data.usecase

import app.network.SubjectApi
import com.app.microleasing.data.mapper.RequestMapper
import com.app.microleasing.data.mapper.SubjectChoiceModelMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.CalculatorDataModel

class SubjectUseCase(private val repository: SubjectApi) {
    suspend fun getSubject(request: CalculatorDataModel.DataRequest): Resource<CalculatorDataModel.SubjectChoice> {
        // Both mappers are created anew on each call rather than injected.
        val requestMapper = RequestMapper()
        val modelMapper = SubjectChoiceModelMapper()
        return when (val subjectResponse = repository.getSubject(requestMapper.map(request))) {
            is Resource.Fail -> {
                Resource.Fail(subjectResponse.error)
            }
            is Resource.Success -> {
                Resource.Success(modelMapper.map(subjectResponse.value))
            }
            else -> {
                Resource.Loading
            }
        }
    }
}
