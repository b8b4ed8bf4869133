/*
 * Client order payload. orderId and contacts are required, while the address parts, Int flags and
 * correct text are all nullable.
 */
package com.app.microleasing.ui.model

data class SetOrderClientModel(
    val orderId: Long,
    val contacts: List<String>,
    val isDifferAddresses: Int?,
    val factLocality: String?,
    val factStreet: String?,
    val factHouse: String?,
    val factFlat: String?,
    val criminal: Int?,
    val isGovDept: Int?,
    val publicServant: Int?,
    val isCorrect: Int?,
    val correct: String?,
    val isLawsuit: Int?,
    val isOverdueDept: Int?
)
