/*
 * Creates an ApplicationCache with no dependencies; as a single in DataModule, all lookups share
 * that one cache.
 */
package com.app.microleasing.di

import app.cache.store.ApplicationCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationCacheDefinition : Function2<Scope, ParametersHolder, ApplicationCache> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ApplicationCache {
        return ApplicationCache()
    }
}
