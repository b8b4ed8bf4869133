/*
 * Koin module that wires the networking stack: one Moshi instance, an OkHttp client with its
 * interceptor chain, a Retrofit built from both, and the API interfaces created from that
 * Retrofit. Singletons are built lazily on first request, so dependencies resolve whatever their
 * declaration order. The base URL is read anew whenever either Retrofit instance is first built.
 */
@file:JvmName("ApiModuleKt")

package com.app.microleasing.di

import app.api.DynamicUrlApi
import app.api.MobileApi
import com.app.microleasing.R
import com.app.microleasing.network.AnyToStringJsonAdapter
import com.app.microleasing.network.SignUpMoshiAdapter
import com.app.microleasing.utils.retrofitadapter.ResultAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptors.AccessInterceptor
import interceptors.CertificateInterceptor
import interceptors.ConnectInterceptor
import interceptors.ErrorInterceptor
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import preferences.Preferences
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val apiModule = module {
    single {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl())
        // Retrofit consults added call adapters before its built-in ones, so this factory gets
        // first choice of return types.
        builder.callAdapterFactories().add(ResultAdapterFactory())
        val client = get<OkHttpClient>(named("okhttpClient"))
        Objects.requireNonNull(client, "client == null")
        builder.client(client)
        val moshi = get<Moshi>()
        Objects.requireNonNull(moshi, "moshi == null")
        // Lenient mode lets Moshi accept JSON that strict parsing would reject.
        builder.converterFactories().add(MoshiConverterFactory.create(moshi).asLenient())
        builder.build()
    }

    single {
        // This Retrofit gets no client, converter or call adapter, so its calls skip the
        // interceptor chain and use Retrofit's defaults.
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl())
        builder.build().create(DynamicUrlApi::class.java)
    }

    single(named("okhttpClient")) {
        val loggingInterceptor = get<HttpLoggingInterceptor>()
        val certificateInterceptor = get<CertificateInterceptor>()
        val accessInterceptor = get<AccessInterceptor>()
        val errorInterceptor = get<ErrorInterceptor>()
        val connectInterceptor = get<ConnectInterceptor>()
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order added: certificate, access, error, connect,
        // then logging, which sees the request as the others left it.
        builder.interceptors().add(certificateInterceptor)
        // timeouts, given in seconds
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.interceptors().add(accessInterceptor)
        builder.interceptors().add(errorInterceptor)
        builder.interceptors().add(connectInterceptor)
        builder.interceptors().add(loggingInterceptor)
        builder.build()
    }

    factory {
        val interceptor = HttpLoggingInterceptor(HttpLogger.instance)
        // BODY level logs headers and full bodies of every request and response.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        interceptor
    }

    single {
        ErrorInterceptor()
    }

    single {
        ConnectInterceptor(androidContext())
    }

    single {
        AccessInterceptor(get<Preferences>())
    }

    single {
        CertificateInterceptor()
    }

    single {
        get<Retrofit>().create(MobileApi::class.java)
    }

    single {
        val builder = Moshi.Builder()
        builder.add(SignUpMoshiAdapter())
        builder.add(AnyToStringJsonAdapter())
        // Factories added with addLast are consulted after all added with add, so the date adapter
        // below still takes precedence.
        builder.addLast(KotlinJsonAdapterFactory())
        builder.add(DateAdapter.customDateAdapter)
        builder.build()
    }
}

/**
 * The server's base URL: the "baseUrl" entry of Preferences when one is kept (the tests and the
 * start command write it), else the base_url string resource.
 */
private fun Scope.baseUrl(): String = get<Preferences>().get("baseUrl") ?: androidContext().getString(R.string.base_url)
