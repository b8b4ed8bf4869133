/*
 * Koin definition function that builds an ApiQuestionnaireGraphicDataSource from one dependency
 * resolved from the given scope by type and ignores params.
 */
package com.app.microleasing.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.impl.ApiQuestionnaireGraphicDataSource

object ApiQuestionnaireGraphicDataSourceDefinition : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return ApiQuestionnaireGraphicDataSource(scope.get())
    }

}
