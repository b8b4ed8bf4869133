package com.app.microleasing.di

import app.api.impl.SecretWordSubmitter
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda38 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * SecretWordSubmitter takes mobileApi by type, so that binding must exist when this runs.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        SecretWordSubmitter(
            mobileApi = scope.get(),
        )
}
