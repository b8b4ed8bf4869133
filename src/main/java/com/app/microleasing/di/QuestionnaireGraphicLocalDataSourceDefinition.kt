/*
 * Creates a QuestionnaireGraphicLocalDataSource with no arguments; as a DataModule single it is
 * built once, on first lookup, and then shared by all consumers.
 */
package com.app.microleasing.di

import com.app.microleasing.data.dataSource.local.QuestionnaireGraphicLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuestionnaireGraphicLocalDataSourceDefinition : Function2<Scope, ParametersHolder, QuestionnaireGraphicLocalDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): QuestionnaireGraphicLocalDataSource {
        return QuestionnaireGraphicLocalDataSource()
    }
}
