/*
 * Koin definition that builds NewsDetailsUseCase from a LookupApi and a NewsApi, each looked up by
 * type.
 */
package com.app.microleasing.di

import com.app.microleasing.data.usecase.NewsDetailsUseCase
import app.network.LookupApi
import app.network.NewsApi
import org.koin.core.definition.Definition

val NewsDetailsUseCaseFactory: Definition<NewsDetailsUseCase> = {
    NewsDetailsUseCase(get<LookupApi>(), get<NewsApi>())
}
