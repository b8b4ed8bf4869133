/*
 * Koin definition that builds a ContactsDataSource around the scope's MobileApi; the lookup throws
 * if no MobileApi is registered.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.ContactsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactsDataSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = ContactsDataSource(scope.get<MobileApi>())
}
