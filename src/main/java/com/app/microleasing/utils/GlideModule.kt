package com.app.microleasing.utils

import android.content.Context
import com.bumptech.glide.Registry
import com.bumptech.glide.c
import g9.e_2
import r4.a_2
import java.io.InputStream

class GlideModule : a_2() {

    override fun b(context: Context, glide: c, registry: Registry) {
        // Lets Glide load e_2 models as InputStream data.
        registry.c(e_2::class.java, InputStream::class.java, z4.a_2.a_3())
    }
}
