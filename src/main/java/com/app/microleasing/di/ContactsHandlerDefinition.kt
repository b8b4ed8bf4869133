/*
 * Builds a ContactsDataSource for Koin, wrapping the MobileApi resolved from the scope without a
 * qualifier.
 */
package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.ContactsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactsHandlerDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = ContactsDataSource(scope.get<MobileApi>())
}
