/*
 * Holds the JSON body for one contract fetched by id, with each property bound to its snake_case
 * key through @Json. Every property is nullable with a null default, so a key missing from the
 * body leaves that property null instead of failing the parse. Nested objects such as act,
 * insurer, pay, subject, schedule and sign map to their own types. lease_order,
 * online_leasing_number, sales_manager_name and the payments elements are typed Any, so they
 * arrive as Moshi's generic maps, lists, strings, numbers or booleans. Dates stay plain strings
 * and are not parsed here.
 */
package com.app.microleasing.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generator to build this class's adapter at compile time, and that adapter
 * falls back on the defaults for absent keys.
 */
@JsonClass(generateAdapter = true)
data class InfoContractByIdResponse(
    @Json(name = "act") val act: ActDTO? = null,
    @Json(name = "adv_payment") val advPayment: String? = null,
    @Json(name = "agreement_date") val agreementDate: String? = null,
    @Json(name = "agreement_number") val agreementNumber: String? = null,
    @Json(name = "api_id") val apiId: String? = null,
    @Json(name = "client_api_id") val clientApiId: String? = null,
    @Json(name = "client_phone") val clientPhone: String? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "contract_date") val contractDate: String? = null,
    @Json(name = "count_payments") val countPayments: Int? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "insurer") val insurer: Insurer? = null,
    @Json(name = "insurer_api_id") val insurerApiId: String? = null,
    @Json(name = "lease_date") val leaseDate: String? = null,
    @Json(name = "lease_order") val leaseOrder: Any? = null,
    @Json(name = "manager_name") val managerName: String? = null,
    @Json(name = "manager_phone") val managerPhone: String? = null,
    @Json(name = "online_leasing_number") val onlineLeasingNumber: Any? = null,
    @Json(name = "pay") val pay: Pay? = null,
    @Json(name = "payments") val payments: List<Any?>? = null,
    @Json(name = "policy_date") val policyDate: String? = null,
    @Json(name = "policy_number") val policyNumber: String? = null,
    @Json(name = "sales_manager_name") val salesManagerName: Any? = null,
    @Json(name = "sales_manager_phone") val salesManagerPhone: String? = null,
    @Json(name = "schedule") val schedule: List<Schedule>? = null,
    @Json(name = "state") val state: Int? = null,
    @Json(name = "subject") val subject: Subject? = null,
    @Json(name = "subject_api_id") val subjectApiId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "sign") val sign: List<Sign>? = null,
)
