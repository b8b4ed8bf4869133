package com.app.microleasing.di

import app.cache.store.NotificationApiSource
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda30 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * NotificationApiSource is constructed with no scope lookups, so it needs no prior binding.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        NotificationApiSource()
}
