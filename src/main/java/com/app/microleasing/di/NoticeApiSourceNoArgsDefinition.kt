package com.app.microleasing.di

import app.cache.store.NoticeApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Local variant; it makes no scope lookups and ignores passed parameters.
 */
object NoticeApiSourceNoArgsDefinition : Function2<Scope, ParametersHolder, NoticeApiSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): NoticeApiSource {
        return NoticeApiSource()
    }
}
