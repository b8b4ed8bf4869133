package com.app.microleasing.di

import app.cache.store.SubjectDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object SubjectDataSourceLocalDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * SubjectDataSource needs nothing from the scope, so no other binding has to exist first.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        SubjectDataSource()
}
