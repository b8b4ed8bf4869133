/*
 * Defines the closed set of item models that UI code passes around, mostly field holders filled
 * from DTO types such as ShortInsurer, Pay, Subject and Field, plus Android color and drawable
 * resource ids. Because every variant extends the sealed DataModel, code that switches over items
 * can list each case without a fallback. Some variants add secondary constructors that fill in
 * default flags or images. Several fields are var, so an instance can be changed after it is
 * built, and since these are data classes those fields also count in equals and hashCode.
 */
package com.app.microleasing.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.app.microleasing.R
import com.app.microleasing.data.dto.Field
import com.app.microleasing.data.dto.Insurer
import com.app.microleasing.data.dto.Pay
import com.app.microleasing.data.dto.ShortAct
import com.app.microleasing.data.dto.ShortContractPayment
import com.app.microleasing.data.dto.ShortInsurer
import com.app.microleasing.data.dto.ShortSumOverPayments
import com.app.microleasing.data.dto.Subject

/**
 * Sealed, so a when over a DataModel is exhaustive once every nested subclass below is matched,
 * with no else branch needed.
 */
sealed class DataModel {

    data class HeaderModel(
        val title: String?,
        val size: Int?,
        val category: String?
    ) : DataModel()

    data class QuestionnaireModel(
        val id: Long,
        val number: Long,
        val createdAt: String,
        val description: String,
        val fillState: QuestionnaireFillState,
        val state: QuestionnaireState,
        var status: String = ""
    ) : DataModel() {

        /**
         * Gathers the states list of every QuestionnaireDetailsTab entry, flattens them into one
         * set and checks whether this model's state is in it. For example, if one tab holds states
         * A and B and another holds C, then state C returns true and a state listed by no tab
         * returns false. The set is rebuilt on each call.
         */
        fun isStateAmongTabs(): Boolean =
            QuestionnaireDetailsTab.values().map(QuestionnaireDetailsTab::states)
                .flatten()
                .toSet()
                .contains(state)
    }

    /**
     * paymentSchedule is the only mutable field here, and flipping it changes equality with an
     * otherwise identical copy.
     */
    data class ContractModel(
        val id: Int?,
        val agreementDate: String?,
        val fullTitle: String?,
        val insurer: ShortInsurer?,
        val overPayment: ShortSumOverPayments?,
        val subjectName: String?,
        val title: String?,
        val nextPay: ShortContractPayment?,
        val act: ShortAct?,
        var paymentSchedule: Boolean
    ) : DataModel()

    data class ListFillModel(
        val image: Int,
        val hint: String,
        val title: String
    ) : DataModel()

    data class ButtonModel(
        val title: String,
        val key: String
    ) : DataModel()

    data class QuestionnaireStatusModel(
        val fill: Map<String, String>,
        val state: Map<String, String>,
    ) : DataModel()

    /**
     * Every field is a nullable var, so any of them may be missing or replaced after construction.
     */
    data class BannerModel(
        var image: String?,
        var type: String?,
        var slug: String?,
        var link: String?
    ) : DataModel()

    /**
     * Fields typed Any? carry no type the compiler can check, so code reading them must cast. The
     * schedule field reuses ScheduleModel from this same hierarchy.
     */
    data class InfoOfContractById(
        val act: Act?,
        val advPayment: String?,
        val agreementDate: String?,
        val agreementNumber: String?,
        val apiId: String?,
        val clientApiId: String?,
        val clientPhone: String?,
        val comment: String?,
        val contractDate: String?,
        val countPayments: Int?,
        val createdAt: String?,
        val currency: String?,
        val id: Int?,
        val insurer: Insurer?,
        val insurerApiId: String?,
        val leaseDate: String?,
        val leaseOrder: Any?,
        val managerName: String?,
        val managerPhone: String?,
        val onlineLeasingNumber: Any?,
        val pay: Pay?,
        val payments: List<Any?>?,
        val policyDate: String?,
        val policyNumber: String?,
        val salesManagerName: Any?,
        val salesManagerPhone: String?,
        val schedule: List<ScheduleModel>?,
        val state: Int?,
        val subject: Subject?,
        val subjectApiId: String?,
        val title: String?,
        val updatedAt: String?,
        val documents: List<Any?>?,
    ) : DataModel()

    /**
     * Act is itself a DataModel and is also nested inside InfoOfContractById through its act
     * field.
     */
    data class Act(
        val status: Int?,
        val text: String?,
        val link: String?,
    ) : DataModel()

    /**
     * With no arguments this gives an empty link and text, status 0, black text and a white
     * button. status stays nullable even though its default is 0.
     */
    data class ActModel(
        val link: String = "",
        val status: Int? = 0,
        val text: String = "",
        @ColorRes val colorText: Int = R.color.black,
        @ColorRes val colorBtn: Int = R.color.white
    ) : DataModel()

    data class ErrorPageModel(
        @DrawableRes val image: Int,
        val hint: String, val title: String
    ) : DataModel() {
        // Uses ic_information as the image, so callers only supply the two texts.
        constructor(hint: String, title: String) : this(R.drawable.ic_information, hint, title)
    }

    data class InsurerModel(
        val content: String,
        val id: Int,
        val name: String,
        val unp: String,
        val url: String
    ) : DataModel()

    data class DocumentModel(
        val type: String,
        val title: String,
        val text: String,
        val date: String,
        val hash: String,
        val link: String
    ) : DataModel()

    /**
     * isActive and schedule are var, so the selected filter and its rows can be changed in place.
     */
    data class ScheduleFilterModel(
        val title: String,
        var isActive: Boolean,
        var schedule: List<ScheduleModel>?
    ): DataModel()  {

        /**
         * Every filter built this way starts inactive.
         */
        constructor(title: String, schedule: List<ScheduleModel>?) : this(title, false, schedule)
    }

    data class ScheduleModel(
        val paymentDate: String,
        val sum: String,
        val sumPaid: String,
        val currency: String,
        val state: String,
        val isFinal: Boolean?,
        val sumToPay: String?,
        val text: String?,
        val description: String?,
        var isAdvance: Boolean,
        var isCurrentPayment: Boolean,
        var isOverPrice: Boolean,
        var rateDescription: String?
    ) : DataModel() {

        /**
         * Sets isAdvance and isCurrentPayment to false. Both are var, so callers can mark them
         * after construction.
         */
        constructor(
            paymentDate: String,
            sum: String,
            sumPaid: String,
            currency: String,
            state: String,
            isFinal: Boolean?,
            sumToPay: String?,
            text: String?,
            description: String?,
            isOverPrice: Boolean,
            rateDescription: String?
        ) : this(
            paymentDate, sum, sumPaid, currency, state, isFinal, sumToPay, text, description,
            false, false, isOverPrice, rateDescription
        )
    }

    /**
     * With no argument the sum color is grey_3.
     */
    data class ScheduleSumColorModel(
        @ColorRes val colorSum: Int = R.color.grey_3,
    ) : DataModel()

    data class ApplicationModel(
        val header: String?,
        val button: String?,
        val currencies: List<String>?,
        val fields: List<Field>?,
        val legalContent: String?
    ) : DataModel()

    /**
     * isPersonalDataAgree is the only mutable field, and price is a nullable Float rather than a
     * string.
     */
    data class ApplicationFormModel(
        val name: String?,
        val phone: String?,
        val price: Float?,
        val currency: String?,
        var isPersonalDataAgree: Boolean
    ) : DataModel()
}
