package com.bumptech.glide

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour of a colour resource, resolved against this context's theme.
 */
fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
