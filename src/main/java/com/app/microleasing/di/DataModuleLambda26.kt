package com.app.microleasing.di

import app.cache.store.UserStore
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda26 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * There are no scope lookups, so creating UserStore never hits a missing binding.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        UserStore()
}
