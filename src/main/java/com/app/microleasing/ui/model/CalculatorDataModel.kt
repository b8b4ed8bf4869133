/*
 * Data holders for a leasing calculator form, all nested in one sealed hierarchy so a `when` over
 * CalculatorDataModel can check every case without an else branch. CalculatorModel bundles the
 * option lists, the numeric ranges, the subject choice and the age limits. Field-level types carry
 * an isActive flag, and DataRequest gathers the chosen values. Computation and Payment hold a
 * computed payment schedule. Many properties are `var`, so instances are changed in place and
 * their data-class equality and hashCode follow the current values.
 */
package com.app.microleasing.ui.model

import android.widget.Button

sealed class CalculatorDataModel {
    /**
     * title is a list of nullable lists, so any inner group may be null and must be checked before
     * use.
     */
    data class CalculatorModel(
        val clientType: List<ClientType>,
        val conditionNew: List<ConditionNew>,
        val currency: List<Currency>,
        val rangeCost: RangeCost,
        val rangePrepaid: RangePrepaid,
        val rangeTerm: RangeTerm,
        val typeSchedule: List<TypeSchedule>,
        val title: List<List<Title>?>,
        val subjectChoice: SubjectChoice,
        val age: Age
    ): CalculatorDataModel()

    data class ClientTypeList(
        val clientTypeList: List<ClientType>,
        val textError: String? = null
    ) : CalculatorDataModel()

    /**
     * pos and activeField are mutable, so changing them after an instance is placed in a HashSet
     * or used as a map key breaks lookups.
     */
    data class ClientType(
        var pos: Int?,
        val title: String,
        val value: String,
        val header: String,
        var activeField: Boolean? = false
    ) : CalculatorDataModel()

    data class ConditionNewList(
        val conditionList: List<ConditionNew>
    ) : CalculatorDataModel()

    data class ConditionNew(
        val title: String,
        val value: Int?,
        val header: String
    ) : CalculatorDataModel()

    /**
     * position falls back to 11 when not given.
     */
    data class CurrencyList(
        var currencyList: List<Currency>,
        var isActive: Boolean,
        val position: Int? = 11
    ) : CalculatorDataModel()

    /**
     * The default range values stay null unless passed, so callers must handle a currency without
     * preset cost, prepaid or term.
     */
    data class Currency(
        val pos: String?,
        val title: String,
        val value: String,
        val header: String,
        val defaultRangePrepaid: Int? = null,
        val defaultRangeCost: Double? = null,
        val defaultRangeTerm: Int? = null,
        var isActive: Boolean
    ) : CalculatorDataModel()

    /**
     * value is a Double while min and max are Int, and isValid stays false until set.
     */
    data class RangeCost(
        var max: Int,
        var min: Int,
        val header: String,
        var currency: String? = null,
        var isActive: Boolean,
        var value: Double? = null,
        var isValid: Boolean = false
    ) : CalculatorDataModel()

    /**
     * Unlike the range types, isActive defaults to true here.
     */
    data class Term(
        val cost: RangeCost,
        val prepaid: RangePrepaid,
        val term: RangeTerm,
        var currency: String? = null,
        var isActive: Boolean = true
    ) : CalculatorDataModel()

    /**
     * sum starts at 0 while value starts null, so an unset prepaid still has a numeric sum.
     */
    data class RangePrepaid(
        var max: Int,
        var min: Int,
        val header: String,
        var isActive: Boolean,
        var value: Int? = null,
        var sum: Int = 0,
        var currency: String? = null
    ) : CalculatorDataModel()

    data class RangeTerm(
        var max: Int,
        var min: Int,
        val header: String,
        var isActive: Boolean,
        var value: Int?
    ) : CalculatorDataModel() {
        // Builds an inactive range with no value.
        constructor(max: Int, min: Int, header: String) : this(max, min, header, false, null)
        // Builds an active range with a fixed header, so RangeTerm(60, 12, 36) gives isActive true
        // and value 36.
        constructor(max: Int, min: Int, value: Int?) : this(max, min, "Срок, мес.", true, value)
    }

    data class TypeSchedule(
        val pos: Int?,
        val title: String,
        val value: Int?,
        val header: String,
        ) : CalculatorDataModel()

    data class TypeScheduleList(
        val typeScheduleList: List<TypeSchedule>,
    ) : CalculatorDataModel()

    data class Title(
        val title: String? = null,
        var isActive: Boolean = true
    ) : CalculatorDataModel()

    data class SubjectChoice(
        val header: String,
        var age: Age? = null,
        var subject: List<Subject>? = listOf(),
        var btn: Button? = null,
        var isActive: Boolean = false
    ):  CalculatorDataModel()

    data class Age(
        val header: String,
        val max: Int?,
        val min: Int?,
        val position: Int? = 8
    ) : CalculatorDataModel()

    data class Subject(
        val pos: Int?,
        val title: String?,
        val value: String?,
        val position: Int? = 3
    ) : CalculatorDataModel()

    /**
     * Every field defaults to null and is a var, so a request can be filled field by field.
     */
    data class DataRequest(
        var clientType: String? = null,
        var subject: String? = null,
        var conditionNew: Int? = null,
        var age: String? = null,
        var currency: String? = null,
        var cost: Double? = null,
        var term: Int? = null,
        var prepaid: Int? = null,
        var typeSchedule: Int? = null
    ) : CalculatorDataModel()

    data class TextErrorList(
        var error: List<TextError>? = null
    ): CalculatorDataModel()

    data class TextError(
        var errorText: String? = null,
        val position: String? = null
    ) : CalculatorDataModel() {
        // Sets only position and leaves errorText null.
        constructor(position: String?) : this(null, position)
    }

    data class ToggleActivityField(
        var isActive: Boolean = false
    ) : CalculatorDataModel()

    data class Computation (
        val currency: String?,
        val payments: List<Payment>?
    ) : CalculatorDataModel()

    data class Payment(
        val number: Int?,
        val numberText: String?,
        val sum: Double?
    ) : CalculatorDataModel()

    data class Btn(
        val text: String?
    ) : CalculatorDataModel()
}
