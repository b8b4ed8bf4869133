package com.app.microleasing.di

import app.cache.store.ActApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the other api sources, built without MobileApi and registered without a qualifier.
 */
object ActApiSourceDefinition : Function2<Scope, ParametersHolder, ActApiSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ActApiSource {
        return ActApiSource()
    }
}
