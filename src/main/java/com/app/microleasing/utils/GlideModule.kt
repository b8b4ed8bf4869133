/*
 * Registers the app's Glide module, which swaps in OkHttp's loader so GlideUrl models are fetched
 * through OkHttp as InputStreams.
 */
package com.app.microleasing.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    /**
     * replace drops the loaders already registered for this model and data pair before it adds the
     * OkHttp one.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Lets Glide load GlideUrl models as InputStream data.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory())
    }
}
