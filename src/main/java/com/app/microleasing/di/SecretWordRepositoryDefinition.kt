/*
 * Koin definition that assembles SecretWordRepositoryImpl from five services, each looked up in
 * the scope under primaryQualifier and handed to the constructor by position.
 */
package com.app.microleasing.di

import api.SetSecretWordService
import api.SecretWordAltService
import api.SecretWordChangeService
import api.SecretWordInfoService
import api.SecretWordService
import app.repository.SecretWordRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Extends Lambda with arity 2 and implements Function2, so Koin can call it as a definition that
 * takes the scope and the injection parameters.
 */
internal object SecretWordRepositoryDefinition : Lambda<SecretWordRepositoryImpl>(2), Function2<Scope, ParametersHolder, SecretWordRepositoryImpl> {
	/**
	 * params is never read, so values passed at injection time do not change the repository that
	 * is built.
	 */
	override fun invoke(scope: Scope,
	                    params: ParametersHolder): SecretWordRepositoryImpl {
		// All five services are fetched with primaryQualifier before construction, so a missing
		// binding fails here.
		val wordService = scope.get<SecretWordService>(qualifier=primaryQualifier, parameters=null)
		// Each service has its own type, so the shared primaryQualifier cannot make one lookup
		// return another service's binding.
		val wordChangeService = scope.get<SecretWordChangeService>(qualifier=primaryQualifier, parameters=null)
		val wordAltService = scope.get<SecretWordAltService>(qualifier=primaryQualifier, parameters=null)
		val wordInfoService = scope.get<SecretWordInfoService>(qualifier=primaryQualifier, parameters=null)
		val payService = scope.get<SetSecretWordService>(qualifier=primaryQualifier, parameters=null)
		// Arguments are positional; their order must match the SecretWordRepositoryImpl
		// constructor exactly.
		return SecretWordRepositoryImpl(
				wordService,
				wordChangeService,
				wordAltService,
				wordInfoService,
				payService)
	}
}
