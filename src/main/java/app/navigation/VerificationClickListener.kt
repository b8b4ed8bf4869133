/*
 * Handles three kinds of click on the SMS verification screen, chosen by mode. Mode 0 reveals the
 * code entry, confirms with a styled snackbar, starts a VerificationTimer and requests an SMS.
 * Mode 1 navigates up, and any other value opens the keyboard on the SMS input field. Every action
 * works through the fragment's view binding, view model or navigation controller.
 */
package app.navigation

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.app.microleasing.R
import com.app.microleasing.ui.fragment.VerificationFragment
import com.google.android.material.snackbar.Snackbar
import ui.VerificationTimer

class VerificationClickListener(
    val fragment: VerificationFragment,
    val mode: Int
) : View.OnClickListener {


    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                fragment.viewBinding.newCodeBtn.visibility = View.GONE
                fragment.viewBinding.codeLl.visibility = View.VISIBLE
                val snackbarText = fragment.resources.getString(R.string.sms_code_delivered)
                val bar = Snackbar.make(fragment.viewBinding.root, snackbarText, Snackbar.LENGTH_SHORT)
                val colorText = ContextCompat.getColor(fragment.requireContext(), R.color.white)
                bar.setTextColor(colorText)
                val snackbarLayout = bar.view
                // Throws ClassCastException if the snackbar's view is not laid out with
                // FrameLayout parameters.
                val params =
                    snackbarLayout.layoutParams as FrameLayout.LayoutParams
                // Falls back to 0 when the context or its resources are null, which leaves the margins
                // unchanged.
                val margin = fragment.context?.resources?.getDimension(
                    R.dimen.offset_little)?.toInt() ?: 0
                // Adds the offset to both side margins and keeps top and bottom. For example, an
                // offset of 16 px on margins of 0 gives 16 on the left and 16 on the right.
                params.setMargins(
                    params.leftMargin + margin,
                    params.topMargin,
                    params.rightMargin + margin,
                    params.bottomMargin
                )
                snackbarLayout.layoutParams = params
                // Null when the context is null, which clears the background.
                snackbarLayout.background = fragment.context?.resources?.let { resources ->
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_snackbar, resources.newTheme())
                }
                bar.show()
                // A new timer is built on each click with the view model passed to it, and the SMS
                // is requested right after it starts.
                VerificationTimer(fragment.viewModel).start()
                fragment.viewModel.requestSms()
            }
            1 -> {
                fragment.findNavController().navigateUp()
            }
            else -> {
                val activity = fragment.requireActivity()
                val smsInput = fragment.viewBinding.inputSmsEt
                com.bumptech.glide.FieldHelpers.showKeyboard(activity, smsInput)
            }
        }
    }
}
