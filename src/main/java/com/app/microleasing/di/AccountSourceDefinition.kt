package com.app.microleasing.di

import app.cache.store.AccountApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike AccountApiSourceDefinition, this builds AccountApiSource with no MobileApi.
 */
internal object AccountSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = AccountApiSource()
}
