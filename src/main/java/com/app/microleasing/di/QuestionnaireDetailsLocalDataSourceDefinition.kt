/*
 * Koin definition function that returns a QuestionnaireDetailsLocalDataSource built with no
 * arguments, so it uses neither the scope nor params.
 */
package com.app.microleasing.di

import com.app.microleasing.data.dataSource.local.QuestionnaireDetailsLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuestionnaireDetailsLocalDataSourceDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Each call constructs a new instance.
        return QuestionnaireDetailsLocalDataSource()
    }

}
