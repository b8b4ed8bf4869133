/*
 * Fetches banners and maps each entry of the response's data list to a UI banner model, keeping
 * the error of a failed result.
 */
package com.app.microleasing.data.usecase

import app.network.BannerApi
import com.app.microleasing.data.mapper.BannerModelMapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.DataModel

class BannerUseCase(
    private val repository: BannerApi,
) {

    suspend fun getBannerList(reload: Boolean): Resource<List<DataModel.BannerModel>?> {
        return when (val result = repository.getBanners(reload)) {
            is Resource.Fail -> Resource.Fail(result.error)
            is Resource.Success -> Resource.Success(result.value.data?.map {
                BannerModelMapper().map(it)
            })
            else -> return Resource.Loading
        }
    }
}
