package com.app.microleasing.di;

import app.kotlin.internal.v;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Routes OkHttp's logging interceptor output into the app logger. The single shared instance holds
 * no state of its own.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    public static final HttpLogger instance = new HttpLogger();

    @Override
    public final void log(String message) {

        v.o(message, "message");
        ud.a_2.b_2 logger = ud.a_2.a;
        // Called before every message, so each line from the interceptor gets the "OkHttp" value,
        // not only the first.
        logger.i("OkHttp");
        logger.a(message);
    }
}
