/*
 * Holds the financial conditions set on one order; every field except orderId may be null.
 */
package com.app.microleasing.ui.model

data class SetOrderConditions(
         val orderId: Long,
         val serviceRegionId: Int?,
         val amount: Double?,
         val currency: String?,
         val isNds: Boolean?,
         val contractCurrency: String?,
         val term: Int?,
         val prePayment: Int?,

         )
