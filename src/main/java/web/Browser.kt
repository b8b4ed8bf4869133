package web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object Browser {

    /**
     * Opens url in the app that handles it (a browser, or the mail app for a mailto: link). Without
     * a context, or an app for it, nothing opens.
     */
    @JvmStatic
    fun openUrl(context: Context?, url: String) {
        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
