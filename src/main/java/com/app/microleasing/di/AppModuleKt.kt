package com.app.microleasing.di

import android.content.ContentResolver
import app.download.Downloader
import app.download.SystemDownloader
import od.b_2
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.forms.ResourceProvider

val appModule = module {
    single<ResourceProvider> { ResourceProvider(context = get()) }
    // get() needs a dataStore definition in some loaded module, or resolving Downloader throws at
    // runtime.
    single<Downloader> { SystemDownloader(context = androidContext(), dataStore = get()) }
    single<ContentResolver> { androidContext().contentResolver }
}

// Wraps a string into a qualifier.
fun named(name: String): b_2 = b_2(name)
