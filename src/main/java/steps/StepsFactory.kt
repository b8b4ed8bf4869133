/*
 * Builds the read-only view of a sent questionnaire as four steps, each a list of fields that
 * starts with a header. The order of the outer list decides each step's index and so its tab
 * position. createSteps reads labels through the ResourceProvider and values from
 * QuestionnaireDetails, and passes multi-part values through join. No state is kept between calls.
 */
package steps

import app.forms.ResourceProvider
import com.app.microleasing.R
import com.app.microleasing.ui.model.QuestionnaireDetails
import com.app.microleasing.ui.model.QuestionnaireStep
import com.app.microleasing.ui.model.fields.FieldInputType
import com.bumptech.glide.FieldHelpers
import com.bumptech.glide.QuestionnaireFields

/**
 * A sent questionnaire as read-only steps, in the order the online application fills them: client,
 * conditions, subject, additionally. Every step is completed, so each tab can be opened.
 */
object StepsFactory {

    /**
     * mapIndexed numbers the blocks 0 to 3 in list order, so inserting or moving a block renumbers
     * every later step. All steps are built as completed.
     */
    fun createSteps(resources: ResourceProvider, details: QuestionnaireDetails): List<QuestionnaireStep> {
        // join drops null and empty parts, so a missing patronymic or flat number leaves no double
        // space. Phones are shown one per line.
        val client = details.client
        val conditions = details.conditions
        val subject = details.subject
        val employment = details.employment
        // The amount field carries the currency as its one checked item, and a null currency
        // becomes an empty item rather than being left out. The seller's name comes from
        // details.seller, not from the subject.
        return listOf(
            listOf(
                QuestionnaireFields.header(resources.getString(R.string.client_info_title)),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.client_name), value = join(client.surname, client.firstname, client.lastname)),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.client_phone), value = client.phone.joinToString("\n")),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.client_address), value = join(client.factLocality, client.factStreet, client.factHouse, client.factFlat))
            ),
            listOf(
                QuestionnaireFields.header(resources.getString(R.string.leasing_conditions_title)),
                QuestionnaireFields.readOnlyInput(FieldInputType.PRICE, resources.getString(R.string.amount), value = conditions.amount, items = FieldHelpers.toCheckedItems(listOf(conditions.currency.orEmpty()))),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.leasing_conditions_term), value = conditions.term),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.leasing_conditions_contract_currency), value = conditions.contractCurrency),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.leasing_conditions_prepaid), value = conditions.prepayment)
            ),
            listOf(
                QuestionnaireFields.header(resources.getString(R.string.leasing_subject_title)),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.leasing_subject), value = join(subject.title, subject.mark, subject.model)),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.year), value = subject.year),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.seller), value = details.seller.name)
            ),
            listOf(
                QuestionnaireFields.header(resources.getString(R.string.other_title)),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.employment_place), value = employment.place),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.employment_post), value = employment.post),
                QuestionnaireFields.readOnlyInput(title = resources.getString(R.string.employment_profit), value = employment.profit)
            )
        ).mapIndexed { index, fields -> QuestionnaireStep(index, completed = true, fields = fields) }
    }

    // The non-empty parts with a space between: "Minsk", null, "Lenina" gives "Minsk Lenina"
    private fun join(vararg parts: String?): String = parts.filterNot { it.isNullOrEmpty() }.joinToString(" ")
}
