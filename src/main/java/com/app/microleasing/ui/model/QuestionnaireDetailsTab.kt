/*
 * Defines the tabs of questionnaire details, each with a sort order, a string key, a title
 * resource and the questionnaire states it is tied to.
 */
package com.app.microleasing.ui.model

import com.app.microleasing.R

/**
 * The tabs tied to a given state are those whose states list contains it: REQUIRE_SIGN appears
 * only under QUESTIONNAIRE and DOCUMENTS, while APPROVED appears under the first three tabs.
 */
enum class QuestionnaireDetailsTab(
    val order: Int,
    val tabKey: String,
    val titleRes: Int,
    val states: List<QuestionnaireState>
) {
    QUESTIONNAIRE(
        order = 0,
        tabKey = "order_details",
        titleRes = R.string.questionnaire,
        states = listOf(
            QuestionnaireState.PENDING,
            QuestionnaireState.PENDING2,
            QuestionnaireState.REQUIRE_CLIENT_CONSENT,
            QuestionnaireState.APPROVED,
            QuestionnaireState.REQUIRE_SIGN,
            QuestionnaireState.SIGNED,
            QuestionnaireState.REJECTED,
        )
    ),
    CONDITIONS(
        order = 1,
        tabKey = "order_graphic",
        titleRes = R.string.leasing_conditions_title,
        states = listOf(
            QuestionnaireState.REQUIRE_CLIENT_CONSENT,
            QuestionnaireState.APPROVED,
            QuestionnaireState.SIGNED,
            QuestionnaireState.REJECTED,
        )
    ),
    /**
     * Shares tabKey "order_graphic" and the same states list with CONDITIONS, so the key alone
     * does not tell these two apart.
     */
    PAYMENT_GRAPHIC(
        order = 2,
        tabKey = "order_graphic",
        titleRes = R.string.payment_schedule,
        states = listOf(
            QuestionnaireState.REQUIRE_CLIENT_CONSENT,
            QuestionnaireState.APPROVED,
            QuestionnaireState.SIGNED,
            QuestionnaireState.REJECTED,
        )
    ),
    /**
     * Uses order 2 like PAYMENT_GRAPHIC, but the two never share a state, since DOCUMENTS lists
     * only REQUIRE_SIGN.
     */
    DOCUMENTS(
        order = 2,
        tabKey  = "order_documents",
        titleRes = R.string.documents,
        states = listOf(QuestionnaireState.REQUIRE_SIGN)
    )
}
