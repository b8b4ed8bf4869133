package com.app.microleasing.di

import app.dispatch.DefaultDispatcherProvider
import app.dispatch.DispatcherProvider
import org.koin.dsl.module

val domainModule = module {
    // Dispatcher providers are created anew per request.
    factory<DispatcherProvider> { DefaultDispatcherProvider() }
}
