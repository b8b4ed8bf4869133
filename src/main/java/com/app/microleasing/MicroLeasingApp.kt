/*
 * Application entry point: when the process starts it gets the androidx.startup initializer,
 * plants a debug logging tree, and then starts Koin with the app context and the listed modules.
 */
package com.app.microleasing

import android.app.Application
import com.app.microleasing.di.apiModule
import com.app.microleasing.di.appModule
import com.app.microleasing.di.cacheModule
import com.app.microleasing.di.dataModule
import com.app.microleasing.di.dbModule
import com.app.microleasing.di.domainModule
import com.app.microleasing.di.mapperModule
import com.app.microleasing.di.useCaseModule
import com.app.microleasing.di.vmModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import androidx.startup.AppInitializer
import timber.log.Timber

class MicroLeasingApp : Application() {
    override fun onCreate() {
        super.onCreate()

        AppInitializer.getInstance(this)
        Timber.plant(Timber.DebugTree())

        startKoin {
            // Registering the context here lets module definitions that need androidContext
            // resolve it.
            androidContext(this@MicroLeasingApp)
            // Wrapping appModule in listOf lets the other module values be joined with plus into
            // one collection, which Koin receives in a single modules call.
            modules(
                listOf(appModule) +
                        dataModule +
                        dbModule +
                        vmModule +
                        domainModule +
                        apiModule +
                        useCaseModule +
                        cacheModule +
                        mapperModule
            )
        }
    }
}
