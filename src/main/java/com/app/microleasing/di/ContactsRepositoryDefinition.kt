/*
 * Koin definition that builds ContactsRepositoryImpl from two ContactsService instances resolved
 * from the scope under primaryQualifier and secondaryQualifier.
 */
package com.app.microleasing.di

import api.ContactsService
import app.repository.ContactsRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactsRepositoryDefinition : Lambda<ContactsRepositoryImpl>(2), Function2<Scope, ParametersHolder, ContactsRepositoryImpl> {
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): ContactsRepositoryImpl {
		val primaryService = scope.get<ContactsService>(qualifier=primaryQualifier, parameters=null)
		val secondaryService = scope.get<ContactsService>(qualifier=secondaryQualifier, parameters=null)
		// Both arguments share one type, so their order, primary then secondary, is held only by
		// position; swapping them would still compile.
		return ContactsRepositoryImpl(primaryService,
				secondaryService)
	}
}
