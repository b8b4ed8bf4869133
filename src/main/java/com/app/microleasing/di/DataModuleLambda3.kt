package com.app.microleasing.di

import app.cache.store.PaymentApiSource
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda3 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * No dependencies are pulled from the scope for this PaymentApiSource.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        PaymentApiSource()
}
