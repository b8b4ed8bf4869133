/*
 * Builds a CalculatorSubjectRepositoryImpl for Koin from one SubjectService resolved under the
 * remote qualifier, and requests no local source.
 */
package com.app.microleasing.di

import api.SubjectService
import app.repository.CalculatorSubjectRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalculatorSubjectRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = CalculatorSubjectRepositoryImpl(scope.get<SubjectService>(qualifier = remoteQualifier))
}
