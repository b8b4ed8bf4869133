/*
 * Hands the scope's MobileApi to QuestionnaireGraphicAgreementHandler through its api parameter;
 * registered as a single, so one handler serves every lookup.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.api.impl.QuestionnaireGraphicAgreementHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuestionnaireGraphicAgreementHandlerDefinition : Function2<Scope, ParametersHolder, QuestionnaireGraphicAgreementHandler> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): QuestionnaireGraphicAgreementHandler {
        val mobileApi = p1.get<MobileApi>()
        return QuestionnaireGraphicAgreementHandler(
            api = mobileApi
        )
    }
}
