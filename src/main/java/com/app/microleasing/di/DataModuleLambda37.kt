package com.app.microleasing.di

import app.api.impl.NotificationStore
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda37 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * NotificationStore resolves mobileApi from the scope, and Koin throws if it is absent.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        NotificationStore(
            mobileApi = scope.get(),
        )
}
