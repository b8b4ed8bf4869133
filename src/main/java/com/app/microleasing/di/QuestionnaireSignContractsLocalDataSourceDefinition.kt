/*
 * Constructs QuestionnaireSignContractsLocalDataSource without dependencies; DataModule keeps it
 * as a single, so every consumer receives the instance made at first lookup.
 */
package com.app.microleasing.di

import com.app.microleasing.data.dataSource.local.QuestionnaireSignContractsLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuestionnaireSignContractsLocalDataSourceDefinition : Function2<Scope, ParametersHolder, QuestionnaireSignContractsLocalDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): QuestionnaireSignContractsLocalDataSource {
        return QuestionnaireSignContractsLocalDataSource()
    }
}
