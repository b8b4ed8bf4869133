/*
 * Koin module with one shared Room database, DAO handles read from that database on each request,
 * and a single Preferences built from the Android context.
 */
package com.app.microleasing.di

import androidx.room.Room
import com.app.microleasing.data.MicroLeasingDatabase
import dao.QuestionnaireDao
import dao.UserDao
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import preferences.Preferences

val dbModule = module {
    single {
        Room.databaseBuilder(get(), MicroLeasingDatabase::class.java, "microLeasing_db")
            .build()
    }

    factory<UserDao> { get<MicroLeasingDatabase>().graphicDao }
    factory<QuestionnaireDao> { get<MicroLeasingDatabase>().detailsDao }
    single { Preferences(androidContext()) }
}
