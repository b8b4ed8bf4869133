/*
 * Koin-style factory that returns a new ArticleCacheSlot on each invoke, with no lookups in the
 * scope.
 */
package com.app.microleasing.di

import app.cache.store.ArticleCacheSlot
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleCacheSlotDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Any = ArticleCacheSlot()
}
