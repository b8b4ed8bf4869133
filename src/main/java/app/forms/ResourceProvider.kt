package app.forms

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

/**
 * Gives view models the app's strings without holding an Activity.
 */
class ResourceProvider(private val context: Context) {

    fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    fun getStringArray(@ArrayRes id: Int): Array<String> = context.resources.getStringArray(id)
}
