@file:JvmName("ApiModuleKt")

package com.app.microleasing.di

import api.ApiService
import api.RawApiService
import com.app.microleasing.network.AnyToStringJsonAdapter
import com.app.microleasing.network.SignUpMoshiAdapter
import com.app.microleasing.utils.retrofitadapter.ResultAdapterFactory
import com.bumptech.glide.f_2
import com.squareup.moshi.o_2
import interceptors.AccessInterceptor
import interceptors.CertificateInterceptor
import interceptors.ConnectInterceptor
import interceptors.ErrorInterceptor
import java.util.Objects
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import preferences.Preferences
import rd.t

val apiModule = module {
    single {
        val builder = t.b_2()
        builder.a()
        builder.e.add(ResultAdapterFactory())
        // The qualifier here must match the one on the client definition below, or resolution
        // fails.
        val client = get<pc.t>(od.b_2("okhttpClient"))
        // Fails fast with a named message rather than leaving the builder without a client.
        Objects.requireNonNull(client, "client == null")
        builder.b = client
        val moshi = get<o_2>()
        Objects.requireNonNull(moshi, "moshi == null")
        builder.d.add(sd.a_2(moshi, true, false, false))
        builder.b()
    }

    // Built on its own builder, so the adapter factory, client and Moshi setup above do not apply
    // to this service.
    single {
        val builder = t.b_2()
        builder.a()
        builder.b().b(RawApiService::class.java)
    }

    // One client is shared by every consumer that resolves this qualifier.
    single(od.b_2("okhttpClient")) {
        // resolved, but not added to the client
        val loggingInterceptor = get<HttpLoggingInterceptor>()
        val certificateInterceptor = get<CertificateInterceptor>()
        val accessInterceptor = get<AccessInterceptor>()
        val errorInterceptor = get<ErrorInterceptor>()
        val connectInterceptor = get<ConnectInterceptor>()
        val builder = pc.t.a_2()
        builder.d.add(certificateInterceptor)
        // timeouts, given in seconds
        builder.s = qc.c.b()
        builder.r = qc.c.b()
        builder.d.add(accessInterceptor)
        builder.d.add(errorInterceptor)
        builder.d.add(connectInterceptor)
        pc.t(builder)
    }

    // factory gives a new logging interceptor on each resolution. BODY level logs full request and
    // response bodies.
    factory {
        val interceptor = HttpLoggingInterceptor(HttpLogger.instance)
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        interceptor
    }

    single {
        ErrorInterceptor()
    }

    single {
        ConnectInterceptor(f_2.m(this))
    }

    single {
        AccessInterceptor(get<Preferences>())
    }

    single {
        CertificateInterceptor()
    }

    single {
        get<t>().b(ApiService::class.java)
    }

    single {
        val builder = o_2.a_2()
        builder.a(SignUpMoshiAdapter())
        builder.a(AnyToStringJsonAdapter())
        builder.a.add(m9.b_2())
        builder.a(DateAdapter.customDateAdapter)
        o_2(builder)
    }
}
