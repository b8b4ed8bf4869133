/*
 * Holds one questionnaire as eight nested data classes. Almost every leaf field is nullable, so
 * readers must handle absent answers. Only Estate is marked for Moshi adapter generation.
 */
package com.app.microleasing.ui.model

import com.squareup.moshi.JsonClass

/**
 * An order's questionnaire as the details tabs show it. Texts stay as the server sends them; only
 * the subject, seller and marital status types are resolved to their enums.
 */
data class QuestionnaireDetails(
    val client: Client,
    val conditions: Conditions,
    val subject: Subject,
    val seller: Seller,
    val community: Community,
    val employment: Employment,
    val property: Property,
    val sign: Sign
) {
    /**
     * Yes/no answers such as isCriminal are kept as nullable strings, not booleans. phone is the
     * only non-null field, a list that may be empty.
     */
    data class Client(
        val firstname: String?,
        val surname: String?,
        val lastname: String?,
        val birthDate: String?,
        val sex: String?,
        val identifier: String?,
        val citizenship: String?,
        val passport: String?,
        val passportOrg: String?,
        val issueDate: String?,
        val validDate: String?,
        val phone: List<String>,
        val email: String?,
        val regLocality: String?,
        val regStreet: String?,
        val regHouse: String?,
        val regFlat: String?,
        val factLocality: String?,
        val factStreet: String?,
        val factHouse: String?,
        val factFlat: String?,
        val isCriminal: String?,
        val isPublicServant: String?,
        val isCorrect: String?,
        val isDifferAddresses: String?,
        val description: String?,
        val isGovDept: String?,
        val isOverDueDept: String?,
        val isLawsuit: String?
    )

    /**
     * Amount, term and prepayment stay as text, so any arithmetic on them needs parsing first.
     */
    data class Conditions(
        val amount: String?,
        val currency: String?,
        val nds: String?,
        val term: String?,
        val contractCurrency: String?,
        val prepayment: String?,
        val serviceRegion: String?
    )

    /**
     * subjectType is the one enum-typed field here; year and mileage remain strings.
     */
    data class Subject(
        val year: String?,
        val isNew: String?,
        val isInsurance: String?,
        val volume: String?,
        val mileage: String?,
        val locationAddress: String?,
        val title: String?,
        val subjectType: OrderSubjectType?,
        val mark: String?,
        val model: String?,
        val engineType: String?,
        val transmissionType: String?,
        val location: String?
    )

    /**
     * Carries both a raw type string and a SellerType enum; nothing in this class keeps the two
     * consistent.
     */
    data class Seller(
        val type: String?,
        val sellerType: SellerType?,
        val name: String?,
        val contact: String?,
        val isDelegate: String?,
        val delegateName: String?,
        val delegatePhone: String?,
        val companyName: String?
    )

    /**
     * countChildren is a nullable Int while isChildren stays a string, so the two can disagree.
     */
    data class Community(
        val type: String?,
        val martialStatus: MaritalStatus?,
        val name: String?,
        val phone: String?,
        val isChildren: String?,
        val countChildren: Int?
    )

    /**
     * experience is an Int, unlike profit, which stays text.
     */
    data class Employment(
        val place: String?,
        val post: String?,
        val experience: Int?,
        val profit: String?
    )

    /**
     * All four parts are non-null, so an absent asset is still an object whose own fields may be
     * null.
     */
    data class Property(
        val residentRealEstate: Estate,
        val commercialRealEstate: Estate,
        val landPlot: Estate,
        val car: EstateCar
    )

    /**
     * Parsed by QuestionnaireDetails_EstateJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class Estate(
        val isActiveKey: String? = null,
        val address: String? = null,
        val area: Double? = null
    )

    /**
     * Unlike Estate, it has no default values, so all four values must be passed on construction.
     */
    data class EstateCar(
        val isActive: String?,
        val mark: String?,
        val model: String?,
        val year: Int?
    )

    /**
     * Each document has a link and a hash stored side by side; both are nullable, and nothing here
     * checks that they match.
     */
    data class Sign(
        val linkCredit: String?,
        val hashCredit: String?,
        val linkFszn: String?,
        val hashFszn: String?
    )
}
