package handler

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * Holds the activity's progress dialog, shown over the screen while a request runs. It can't be
 * cancelled by back or an outside tap.
 */
class BackHandler(activity: Activity) {
    val dialog = Dialog(activity).apply {
        setContentView(ProgressBar(activity))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
