package app.forms

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

/**
 * Gives view models the app's strings without holding an Activity.
 */
class ResourceProvider(private val context: Context) {

    // Formatted only when there are arguments, so a plain text may hold a % sign
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    fun getStringArray(@ArrayRes id: Int): Array<String> = context.resources.getStringArray(id)
}
