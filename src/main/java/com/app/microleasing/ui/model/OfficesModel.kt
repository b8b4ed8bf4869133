/*
 * Groups office contact details, map coordinates and working-hours lines by city name, each city
 * keyed to its list of offices.
 */
package com.app.microleasing.ui.model

class OfficesModel(
    val officesByCity: Map<String, List<OfficeInfo>>
) {
    data class OfficeInfo(
        val city: String,
        val address: String,
        val phone: String,
        val email: String,
        val latitude: String,
        val longitude: String,
        val workTime: List<String>
    )
}
