/*
 * Koin definition function that builds an ApiQuestionnaireDetailsDataSource from one dependency
 * resolved from the given scope by type and ignores params.
 */
package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.impl.ApiQuestionnaireDetailsDataSource

object ApiQuestionnaireDetailsDataSourceDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return ApiQuestionnaireDetailsDataSource(scope.get())
    }

}
