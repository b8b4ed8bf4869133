package com.app.microleasing.di

import android.content.ContentResolver
import app.download.Downloader
import app.download.SystemDownloader
import org.koin.core.qualifier.StringQualifier
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.forms.ResourceProvider

val appModule = module {
    single<ResourceProvider> { ResourceProvider(context = get()) }
    // get() resolves the Preferences store that dbModule provides.
    single<Downloader> { SystemDownloader(androidContext(), get()) }
    single<ContentResolver> { androidContext().contentResolver }
}

// Wraps a string into a qualifier.
fun named(name: String): StringQualifier = StringQualifier(name)
