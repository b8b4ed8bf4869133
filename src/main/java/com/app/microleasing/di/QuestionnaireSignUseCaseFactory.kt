/*
 * Koin definition that builds QuestionnaireSignUseCase from OrderQuestionnaireApi, resolved by
 * type, and the mapper registered as "QuestionnaireSignMapper".
 */
package com.app.microleasing.di

import com.app.microleasing.data.usecase.QuestionnaireSignUseCase
import app.network.OrderQuestionnaireApi
import org.koin.core.definition.Definition

val QuestionnaireSignUseCaseFactory: Definition<QuestionnaireSignUseCase> = {
    QuestionnaireSignUseCase(
        get<OrderQuestionnaireApi>(),
        get(named("QuestionnaireSignMapper")),
    )
}
