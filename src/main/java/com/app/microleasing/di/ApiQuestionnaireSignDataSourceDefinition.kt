/*
 * Builds ApiQuestionnaireSignDataSource from the scope's MobileApi; registered as a single, so the
 * first resolution fixes the instance every later lookup receives.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.ApiQuestionnaireSignDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiQuestionnaireSignDataSourceDefinition : Function2<Scope, ParametersHolder, ApiQuestionnaireSignDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ApiQuestionnaireSignDataSource {
        val mobileApi = p1.get<MobileApi>()
        return ApiQuestionnaireSignDataSource(
            mobileApi
        )
    }
}
