/*
 * Koin definition that builds NewsListByTypeUseCase around the NewsApi instance Koin resolves by
 * type.
 */
package com.app.microleasing.di

import com.app.microleasing.data.usecase.NewsListByTypeUseCase
import app.network.NewsApi
import org.koin.core.definition.Definition

val NewsListByTypeUseCaseFactory: Definition<NewsListByTypeUseCase> = { NewsListByTypeUseCase(get<NewsApi>()) }
