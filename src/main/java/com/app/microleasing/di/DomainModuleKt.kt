package com.app.microleasing.di

import app.dispatch.DefaultDispatcherProvider
import app.dispatch.DispatcherProvider
import domain.MobileRepository
import org.koin.dsl.module
import repository.MobileRepositoryImpl

val domainModule = module {
    // One shared repository; dispatcher providers are created anew per request.
    single<MobileRepository> { MobileRepositoryImpl(get()) }
    factory<DispatcherProvider> { DefaultDispatcherProvider() }
}
