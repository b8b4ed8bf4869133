package com.app.microleasing.di

import app.cache.store.ContactsDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ContactsDataSource with no arguments, so nothing is resolved from the scope.
 */
internal object ContactsDataSourceLocalDefinition : Lambda<ContactsDataSource>(2), Function2<Scope, ParametersHolder, ContactsDataSource> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder):
	ContactsDataSource = ContactsDataSource(
	)
}
