/*
 * A URLSpan that keeps the base link styling but clears the underline.
 */
package com.app.microleasing.utils

import android.text.TextPaint
import android.text.style.URLSpan

class UnderlineFreeUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
