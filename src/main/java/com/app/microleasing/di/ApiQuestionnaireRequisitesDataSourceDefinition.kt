/*
 * Passes the scope's MobileApi positionally to ApiQuestionnaireRequisitesDataSource; DataModule
 * registers this unqualified as a single, so it is built once, on first lookup.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.ApiQuestionnaireRequisitesDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiQuestionnaireRequisitesDataSourceDefinition : Function2<Scope, ParametersHolder, ApiQuestionnaireRequisitesDataSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ApiQuestionnaireRequisitesDataSource {
        val mobileApi = p1.get<MobileApi>()
        return ApiQuestionnaireRequisitesDataSource(
            mobileApi
        )
    }
}
