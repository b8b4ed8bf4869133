/*
 * Fetches one car mark by id from CarMarkApi and turns the response into the UI CarMark model
 * through the injected mapper, while keeping the Resource state.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.data.dto.CarMarkResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.CarMark
import app.network.CarMarkApi

class GetCarMarkUseCase constructor(
  private val repository: CarMarkApi,
  private val mapper: Mapper<CarMarkResponse, CarMark>
) {
  
  suspend fun getCarMark(id: Long): Resource<CarMark> {
    // Only Success is mapped. Fail keeps its error, and Loading passes through unchanged.
    return when (val response = repository.getCarMark(id)) {
      is Resource.Success -> Resource.Success(mapper.map(response.value))
      is Resource.Fail -> Resource.Fail(response.error)
      Resource.Loading -> Resource.Loading
    }
  }
}
