package com.app.microleasing.di

import cache.Cache
import org.koin.dsl.module

val cacheModule = module {
    // Koin creates one Cache on first request and returns that same instance afterward.
    single { Cache() }
}
