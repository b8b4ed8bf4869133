/*
 * Creates an OrderStatusRepositoryImpl from four Koin lookups: an OrderListService and a
 * StatusesService, each resolved under localQualifier and under remoteQualifier.
 */
package com.app.microleasing.di

import api.OrderListService
import api.StatusesService
import app.repository.OrderStatusRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object OrderStatusRepositoryDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The arguments are positional in the order local list, remote list, local statuses, remote
     * statuses, and all four bindings must exist or resolution throws.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        OrderStatusRepositoryImpl(
            scope.get<OrderListService>(localQualifier),
            scope.get<OrderListService>(remoteQualifier),
            scope.get<StatusesService>(localQualifier),
            scope.get<StatusesService>(remoteQualifier),
        )
}
