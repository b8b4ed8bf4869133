/*
 * Loads company contacts and groups the offices by city. getCompanyOfficesInfo maps each office
 * and builds that grouping. getCompanyOfficesInfoByCity reuses the result without forcing an
 * update and keeps only the requested city. A failure keeps its error, and any other result
 * becomes Loading.
 */
package com.app.microleasing.data.usecase

import app.network.ContactsApi
import com.app.microleasing.data.dto.ContactsResponse
import com.app.microleasing.data.mapper.Mapper
import com.app.microleasing.model.Resource
import com.app.microleasing.ui.model.OfficesModel

class ContactsUseCase(
    private val repository: ContactsApi,
    private val mapper: Mapper<ContactsResponse.Office, OfficesModel.OfficeInfo>
) {

    suspend fun getCompanyOfficesInfo(forceUpdate: Boolean): Resource<OfficesModel> {
        return when (val response = repository.getContacts(forceUpdate)) {
            is Resource.Success -> {
                // A null offices list becomes an empty list, so the result is a Success with an
                // empty map, not a failure.
                val officeInfoList = response.value.offices?.map { mapper.map(it) }.orEmpty()
                // Offices grouped by city, cities in order of first appearance
                val byCities = officeInfoList.map { it.city }.toSet().associateWith { city ->
                    officeInfoList.filter { it.city == city }
                }
                Resource.Success(OfficesModel(byCities))
            }
            is Resource.Fail -> Resource.Fail(response.error)
            else -> Resource.Loading
        }
    }

    suspend fun getCompanyOfficesInfoByCity(city: String): Resource<OfficesModel> {
        // The argument is always false, so this lookup never requests a forced update.
        return when (val response = getCompanyOfficesInfo(false)) {
            is Resource.Success -> {
                val officesByCity = mutableMapOf<String, List<OfficesModel.OfficeInfo>>()
                // The key comparison is exact, so the map holds at most one entry. An unknown or
                // differently cased city gives a Success with an empty map.
                response.value.officesByCity.forEach {
                    if (it.key == city) officesByCity[it.key] = it.value
                }
                Resource.Success(OfficesModel(officesByCity))
            }
            is Resource.Fail -> Resource.Fail(response.error)
            else -> Resource.Loading
        }
    }
}
