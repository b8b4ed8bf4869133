/*
 * Koin definition that builds QuestionnaireRequisitesInfoUseCase from OrderQuestionnaireApi and a
 * mapper chosen by name.
 */
package com.app.microleasing.di

import com.app.microleasing.data.usecase.QuestionnaireRequisitesInfoUseCase
import app.network.OrderQuestionnaireApi
import org.koin.core.definition.Definition

/**
 * The second argument is looked up by its qualifier, and its type is inferred from the constructor
 * parameter.
 */
val QuestionnaireRequisitesInfoUseCaseFactory: Definition<QuestionnaireRequisitesInfoUseCase> = {
    QuestionnaireRequisitesInfoUseCase(
        get<OrderQuestionnaireApi>(),
        get(named("QuestionnaireRequisitesInfoMapper")),
    )
}
