/*
 * Koin definition that builds NewsListUseCase around the NewsApi instance resolved from Koin.
 */
package com.app.microleasing.di

import com.app.microleasing.data.usecase.NewsListUseCase
import app.network.NewsApi
import org.koin.core.definition.Definition

val NewsListUseCaseFactory: Definition<NewsListUseCase> = { NewsListUseCase(get<NewsApi>()) }
