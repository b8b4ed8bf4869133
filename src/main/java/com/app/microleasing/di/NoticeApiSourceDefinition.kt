package com.app.microleasing.di

import app.api.MobileApi
import app.cache.store.NoticeApiSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as a remote factory, so each lookup builds a new instance over MobileApi.
 */
object NoticeApiSourceDefinition : Function2<Scope, ParametersHolder, NoticeApiSource> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): NoticeApiSource {
        val mobileApi = p1.get<MobileApi>()
        return NoticeApiSource(
            mobileApi
        )
    }
}
