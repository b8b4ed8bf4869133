/*
 * Builds the calculator model from a CalculatorResponse. Each option list (client types, condition
 * values, currencies and schedule types) is mapped item by item. A null list becomes empty, and
 * null items get zero or empty defaults. Each section's header is found by field key in the
 * response's nested title groups through findTitle, which runs once per mapped item and rescans
 * every group each time. Ranges default to zero bounds, and the cost and prepaid ranges carry a
 * fixed USD currency.
 */
package com.app.microleasing.data.mapper

import com.app.microleasing.data.dto.CalculatorResponse
import com.app.microleasing.ui.model.CalculatorDataModel

class CalculatorModelMapper : Mapper<CalculatorResponse, CalculatorDataModel.CalculatorModel> {

    /**
     * with(from) lets the body read the response's fields directly and call the findTitle
     * extension without naming a receiver.
     */
    override fun map(from: CalculatorResponse) = with(from) {
        CalculatorDataModel.CalculatorModel(
            clientType = clientType?.map {
                CalculatorDataModel.ClientType(
                    pos = it?.pos ?: 0,
                    title = it?.title ?: "",
                    value = it?.value ?: "",
                    header = findTitle("client_type") ?: ""
                )
            } ?: emptyList(),
            conditionNew = conditionNew?.map {
                // A missing condition value defaults to 0, while missing client type and currency
                // values default to an empty string.
                CalculatorDataModel.ConditionNew(
                    title = it?.title ?: "",
                    value = it?.value ?: 0,
                    header = findTitle("condition_new") ?: ""
                )
            } ?: emptyList(),
            currency = currency?.map {
                // pos is converted with toString on a nullable value, so a missing item or
                // position becomes the text "null" rather than a default; every currency here
                // starts with isActive false.
                CalculatorDataModel.Currency(
                    pos = it?.pos.toString(),
                    title = it?.title ?: "",
                    value = it?.value ?: "",
                    header = findTitle("currency") ?: "",
                    isActive = false
                )
            } ?: emptyList(),
            rangeCost = CalculatorDataModel.RangeCost(
                max = rangeCost?.max ?: 0,
                min = rangeCost?.min ?: 0,
                header = findTitle("range_cost") ?: "",
                "USD",
                false
            ),
            rangePrepaid = CalculatorDataModel.RangePrepaid(
                max = rangePrepaid?.max ?: 0,
                min = rangePrepaid?.min ?: 0,
                header = findTitle("range_prepaid") ?: "",
                false,
                currency = "USD"
            ),
            rangeTerm = CalculatorDataModel.RangeTerm(
                max = rangeTerm?.max ?: 0,
                min = rangeTerm?.min ?: 0,
                header = findTitle("range_term") ?: ""
            ),
            typeSchedule = typeSchedule?.map {
                CalculatorDataModel.TypeSchedule(
                    pos = it?.pos ?: 0,
                    title = it?.title ?: "",
                    value = it?.value ?: 0,
                    header = findTitle("type_schedule") ?: ""
                )
            } ?: emptyList(),
            subjectChoice = CalculatorDataModel.SubjectChoice(
                header = findTitle("subject") ?: ""
            ),
            age = CalculatorDataModel.Age(
                header = findTitle("age") ?: "",
                null,
                null
            ),
            title = titles?.map { titleList ->
                titleList?.map {
                    // The nesting of titles is kept, so a null group maps to a null entry rather
                    // than an empty list, and each Title starts with its flag false.
                    CalculatorDataModel.Title(
                        title = it?.title ?: "",
                        false
                    )
                }
            } ?: emptyList()
        )
    }

    // Looks up the header text for a field key in the response's title groups
    fun CalculatorResponse.findTitle(field: String): String? {
        // Scans the groups in order and returns on the first entry whose field equals the key, so
        // the earliest of any duplicate keys wins; for example, with groups [[range_cost],
        // [currency]], "currency" is found in the second group.
        titles?.forEach { titleList ->
            titleList?.forEach { title ->
                if (title?.field == field) return title.title
            }
        }
        // Null when titles is null or nothing matches, and each caller then uses an empty header.
        return null
    }

    companion object
}
