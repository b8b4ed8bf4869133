package com.app.microleasing.di

import api.OrderListService
import api.StatusesService
import app.repository.OrderStatusRepositoryImpl
import nd.a_2
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DataModuleLambda42 : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    /**
     * There are four lookups here: each of the two service types needs both a local and a remote
     * qualified binding, or construction throws.
     */
    override fun invoke(scope: Scope, it: a_2): Any =
        OrderStatusRepositoryImpl(
            localOrderDetailsService = scope.get<OrderListService>(localQualifier),
            remoteOrderDetailsService = scope.get<OrderListService>(remoteQualifier),
            localStatusesService = scope.get<StatusesService>(localQualifier),
            remoteStatusesService = scope.get<StatusesService>(remoteQualifier),
        )
}
