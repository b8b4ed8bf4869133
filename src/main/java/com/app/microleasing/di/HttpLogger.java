/*
 * Sends each line from OkHttp's logging interceptor to Timber as a debug message tagged "OkHttp",
 * through one shared instance.
 */
package com.app.microleasing.di;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    public static final HttpLogger instance = new HttpLogger();

    @Override
    public final void log(String message) {

        Intrinsics.checkNotNullParameter(message, "message");
        Timber.Forest logger = Timber.Forest;
        // Timber applies this tag only to the next log call, so it has to come right before d().
        logger.tag("OkHttp");
        logger.d(message);
    }
}
