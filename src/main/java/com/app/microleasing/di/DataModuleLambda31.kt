package com.app.microleasing.di

import app.cache.store.NotificationApiSource
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda31 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * This requires a mobileApi binding, which Koin looks up by the declared type.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        NotificationApiSource(
            mobileApi = scope.get(),
        )
}
