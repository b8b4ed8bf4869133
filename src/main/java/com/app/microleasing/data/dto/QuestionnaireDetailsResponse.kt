/*
 * Models the JSON body of a questionnaire's details as Moshi data classes, with one root object
 * holding eight nested section objects. Moshi's generated adapters read each JSON key named in
 * @Json into the matching Kotlin property. The root's sections are non-null and have no defaults,
 * so a body that lacks any section, or sends it as null, fails to parse. Inside the sections every
 * property has a default, so keys the server leaves out still parse and keep that default.
 */
package com.app.microleasing.data.dto

import com.app.microleasing.network.AnyToString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionnaireDetailsResponse(
    @Json(name = "client") val client: ClientDto,
    @Json(name = "condition") val conditions: ConditionsDto,
    @Json(name = "subject") val subject: SubjectDto,
    @Json(name = "seller") val seller: SellerDto,
    @Json(name = "community") val community: CommunityDto,
    @Json(name = "employment") val employment: EmploymentDto,
    @Json(name = "property") val property: PropertyDto,
    @Json(name = "sign") val sign: SignDto,
) {
    /**
     * Properties are nullable Strings that default to null, so any subset of keys parses.
     * contactPhones is the one exception: a missing key gives an empty list, but an explicit null
     * fails because the type is non-null. The three fields marked AnyToString are read through
     * whatever adapter the Moshi instance has for that qualifier, not the plain String adapter, so
     * the generated adapter needs that qualified adapter registered. Registered and factual
     * addresses are kept as separate field groups.
     */
    @JsonClass(generateAdapter = true)
    data class ClientDto(
        @Json(name = "name") val name: String? = null,
        @Json(name = "surname") val surname: String? = null,
        @Json(name = "middlename") val middlename: String? = null,
        @Json(name = "born") val born: String? = null,
        @Json(name = "sex") val sex: String? = null,
        @Json(name = "identification_number") val identificationNumber: String? = null,
        @Json(name = "citizenship") val citizenship: String? = null,
        @Json(name = "passport_number") val passportNumber: String? = null,
        @Json(name = "passport_org") val passportOrg: String? = null,
        @Json(name = "passport_issue_date") val passportIssueDate: String? = null,
        @Json(name = "passport_valid_date") val passportValidDate: String? = null,
        @Json(name = "contact_phones") val contactPhones: List<String> = emptyList(),
        @Json(name = "contact_email") val contactEmail: String? = null,
        @Json(name = "reg_locality") val regLocality: String? = null,
        @Json(name = "reg_street") val regStreet: String? = null,
        @Json(name = "reg_house") val regHouse: String? = null,
        @Json(name = "reg_flat") val regFlat: String? = null,
        @Json(name = "fact_locality") val factLocality: String? = null,
        @Json(name = "fact_street") val factStreet: String? = null,
        @Json(name = "fact_house") val factHouse: String? = null,
        @Json(name = "fact_flat") val factFlat: String? = null,
        @Json(name = "criminal") val criminal: String? = null,
        @Json(name = "public_servant") val publicServant: String? = null,
        @Json(name = "is_correct") val isCorrect: String? = null,
        @Json(name = "is_differ_addresses") val isDifferAddresses: String? = null,
        @Json(name = "correct") val correct: String? = null,
        @Json(name = "is_gov_dept") @AnyToString val isGovDept: String? = null,
        @Json(name = "is_overdue_dept") @AnyToString val isOverdueDept: String? = null,
        @Json(name = "is_lawsuit") @AnyToString val isLawsuit: String? = null,
    )

    /**
     * Amount, term and prepayment stay Strings, so any numeric parsing or checking happens in the
     * code that reads them.
     */
    @JsonClass(generateAdapter = true)
    data class ConditionsDto(
        @Json(name = "amount") val amount: String? = null,
        @Json(name = "currency") val currency: String? = null,
        @Json(name = "is_nds") val isNds: String? = null,
        @Json(name = "term") val term: String? = null,
        @Json(name = "contract_currency") val contractCurrency: String? = null,
        @Json(name = "prepayment") val prepayment: String? = null,
        @Json(name = "service_region") val serviceRegion: String? = null,
    )

    /**
     * Flags such as isNew and isInsurance are Strings, not Booleans. Both a display name (subject)
     * and its id (subjectId) are kept, so either can be used.
     */
    @JsonClass(generateAdapter = true)
    data class SubjectDto(
        @Json(name = "year") val year: String? = null,
        @Json(name = "is_new") val isNew: String? = null,
        @Json(name = "is_insurance") val isInsurance: String? = null,
        @Json(name = "volume") val volume: String? = null,
        @Json(name = "mileage") val mileage: String? = null,
        @Json(name = "location_address") val locationAddress: String? = null,
        @Json(name = "subject") val subject: String? = null,
        @Json(name = "subject_id") val subjectId: String? = null,
        @Json(name = "mark") val mark: String? = null,
        @Json(name = "model") val model: String? = null,
        @Json(name = "engine_type") val engineType: String? = null,
        @Json(name = "transmission_type") val transmissionType: String? = null,
        @Json(name = "location") val location: String? = null,
    )

    /**
     * Uses the same pattern as the subject section: sellerType holds the text and sellerTypeId
     * holds the identifier.
     */
    @JsonClass(generateAdapter = true)
    data class SellerDto(
        @Json(name = "seller_type") val sellerType: String? = null,
        @Json(name = "seller_type_id") val sellerTypeId: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "contact") val contact: String? = null,
        @Json(name = "is_delegate") val isDelegate: String? = null,
        @Json(name = "delegate_name") val delegateName: String? = null,
        @Json(name = "delegate_phone") val delegatePhone: String? = null,
        @Json(name = "company_name") val companyName: String? = null,
    )

    /**
     * isChildren goes through the AnyToString adapter. countChildren is a nullable Int, so a
     * missing key or an explicit null both give null.
     */
    @JsonClass(generateAdapter = true)
    data class CommunityDto(
        @Json(name = "martial_status") val martialStatus: String? = null,
        @Json(name = "martial_status_id") val martialStatusId: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "phone") val phone: String? = null,
        @Json(name = "is_children") @AnyToString val isChildren: String? = null,
        @Json(name = "count_children") val countChildren: Int? = null,
    )

    /**
     * experience is the only numeric property in this section; the rest are free Strings.
     */
    @JsonClass(generateAdapter = true)
    data class EmploymentDto(
        @Json(name = "place") val place: String? = null,
        @Json(name = "post") val post: String? = null,
        @Json(name = "experience") val experience: Int? = null,
        @Json(name = "profit") val profit: String? = null,
    )

    /**
     * All four property kinds share one shape and each may be null, which lets a client send only
     * the kinds that apply.
     */
    @JsonClass(generateAdapter = true)
    data class PropertyDto(
        @Json(name = "resident_real_estate") val residentRealEstate: EstateDto? = null,
        @Json(name = "commercial_real_estate") val commercialRealEstate: EstateDto? = null,
        @Json(name = "land_plot") val landPlot: EstateDto? = null,
        @Json(name = "car") val car: EstateDto? = null,
    )

    /**
     * One shape covers buildings, land and cars: address and area suit real estate, while mark,
     * model and year suit a car. Fields a kind doesn't use stay null.
     */
    @JsonClass(generateAdapter = true)
    data class EstateDto(
        @Json(name = "is_active") val isActive: String? = null,
        @Json(name = "address") val address: String? = null,
        @Json(name = "area") val area: String? = null,
        @Json(name = "mark") val mark: String? = null,
        @Json(name = "model") val model: String? = null,
        @Json(name = "year") val year: String? = null,
    )

    /**
     * Holds two link-and-hash pairs, one for each document. The Kotlin names drop the _pdf suffix
     * that the JSON link keys carry.
     */
    @JsonClass(generateAdapter = true)
    data class SignDto(
        @Json(name = "link_credit_pdf") val linkCredit: String? = null,
        @Json(name = "hash_credit") val hashCredit: String? = null,
        @Json(name = "link_fszn_pdf") val linkFszn: String? = null,
        @Json(name = "hash_fszn") val hashFszn: String? = null,
    )
}
