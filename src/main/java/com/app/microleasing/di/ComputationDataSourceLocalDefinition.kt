package com.app.microleasing.di

import app.cache.store.ComputationDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object ComputationDataSourceLocalDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * ComputationDataSource is built without any lookup in the scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        ComputationDataSource()
}
