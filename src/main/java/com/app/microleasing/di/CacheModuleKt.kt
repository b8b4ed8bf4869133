/*
 * Defines an empty Koin module; loading it registers no dependencies.
 */
package com.app.microleasing.di

import org.koin.dsl.module

val cacheModule = module {
}
