/*
 * Reads insurers from InsurerApi and converts the raw items into DataModel.InsurerModel, filling
 * missing fields with defaults. getInsurer reuses the list call without refresh and scans the
 * result for an id.
 */
package com.app.microleasing.data.usecase

import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.DataModel
import app.network.InsurerApi

class InsurerUseCase constructor(
  private val repository: InsurerApi
) {
  
  suspend fun getInsurer(id: Int): DataModel.InsurerModel? {
    // When the resource has no value, an empty list is scanned and null is returned. Otherwise the
    // first item with a matching id wins.
    for (item in getInsurerList(false).value ?: emptyList()) {
      if (id == item.id) {
        return item
      }
    }
    return null
  }

  suspend fun getInsurerList(refresh: Boolean): Resource<List<DataModel.InsurerModel>?> {
    val resource = repository.getInsurers(refresh)
    return when(resource) {
      is Resource.Success -> {
        Resource.Success(
          resource.value.data?.map {
            DataModel.InsurerModel(
              it.content ?: "",
              it.id ?: 0,
              it.name ?: "",
              it.unp ?: "",
              it.url ?: ""
            )
          }
        )
      }
      is Resource.Fail -> Resource.Fail(resource.error)
      is Resource.Loading -> Resource.Loading
    }
  }
}
