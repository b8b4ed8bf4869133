package dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The texts and callbacks of a message dialog; Dialog() makes the dialog that shows them. Set them
 * before the dialog is shown.
 */
class MessageDialog {
    var title: String? = null
    var message: String? = null
    var positiveButtonText: String? = null
    var onPositiveClick: ((DialogInterface) -> Unit)? = null
    var onDismiss: ((DialogInterface?) -> Unit)? = null

    fun Dialog(): DialogFragment = Fragment().also { it.params = this }

    class Fragment : DialogFragment() {
        var params = MessageDialog()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The params hold callbacks and are not saved, so a dialog rebuilt after recreation closes.
            if (savedInstanceState != null) {
                showsDialog = false
                dismissAllowingStateLoss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText) { dialog, _ -> params.onPositiveClick?.invoke(dialog) }
                .create()

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            params.onDismiss?.invoke(dialog)
        }
    }
}
