/*
 * Dispatches a click to one of four actions picked by mode. Each action casts the untyped target
 * and host to the pair of types it expects, so a listener built with a mismatched pair throws
 * ClassCastException only when clicked. Mode 0 opens a bottom sheet with the model's legal HTML,
 * and mode 1 runs a callback or goes back. Mode 2 closes a dialog and opens the consultation form,
 * and any other value drives an extended floating button. None of the actions reads the clicked
 * view.
 */
package app.navigation

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.app.microleasing.R
import com.app.microleasing.ui.fragment.ApplicationForConsultationFragment
import com.app.microleasing.ui.fragment.BaseFragment
import com.app.microleasing.ui.fragment.LeasingCalculatorFragment
import com.app.microleasing.ui.fragment.ProductOfferFragment
import com.app.microleasing.ui.model.DataModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class FragmentClickListener(
    val target: Any?,
    val host: Any,
    val mode: Int
) : View.OnClickListener {

    // mode selects which of the shared click actions this listener performs
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                val parent = target as ApplicationForConsultationFragment
                val model = host as DataModel.ApplicationModel
                val legalContent = model.legalContent
                val bottomSheetDialog =
                    BottomSheetDialog(parent.requireContext(), R.style.MyBottomSheetDialog)
                val bottomSheetView =
                    parent.layoutInflater.inflate(R.layout.bottom_sheet_dialog, null)
                bottomSheetDialog.setContentView(bottomSheetView)
                val bottomSheetBehavior =
                    BottomSheetBehavior.from(bottomSheetView.parent as View)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Parsed as ARGB with alpha 00, so the sheet view itself draws no color.
                bottomSheetView.setBackgroundColor(Color.parseColor("#00000000"))
                val consentBtn =
                    bottomSheetDialog.findViewById<TextView>(R.id.consentBtn)
                // Uses the full display height from the system resources, so the sheet is at least
                // one screen tall.
                bottomSheetView.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
                consentBtn?.setOnClickListener(
                    BottomSheetDismissListener(
                        bottomSheetDialog, 0
                    )
                )
                // The HTML is Base64-encoded and loaded with the base64 encoding, so characters
                // such as # or % in the text are not read as URL syntax.
                bottomSheetView.findViewById<WebView>(R.id.content).loadData(
                    Base64.encodeToString(
                        legalContent?.toByteArray(), Base64.NO_PADDING
                    ), "text/html", "base64"
                )
                bottomSheetDialog.show()
            }
            1 -> {
                val parent = target as (() -> Unit)?
                val child = host as BaseFragment<*>
                // A non-null callback replaces the default back action; popBackStack is reached
                // only when target is null.
                if (parent != null) parent() else child.popBackStack(null)
            }
            2 -> {
                val parent = target as BottomSheetDialog
                val child = host as LeasingCalculatorFragment
                // The dialog is dismissed before navigating. The empty bundle carries no
                // arguments, and null options leave the action's own settings in place.
                parent.dismiss()
                val bundle = Bundle()
                child.findNavController().navigate(
                    R.id.action_leasingCalculatorFragment_to_applicationForConsultationFragment,
                    bundle,
                    null
                )
            }
            else -> {
                val parent = target as ExtendedFloatingActionButton
                val child = host as ProductOfferFragment
                // A tap on a shrunk button only expands it; a tap while it is extended navigates
                // to the leasing calculator.
                if (parent.isExtended) {
                    val bundle = Bundle()
                    child.findNavController().navigate(
                        R.id.navigate_to_leasingCalculatorFragment,
                        bundle,
                        null
                    )
                } else {
                    parent.extend()
                    // Shrinks the button again after 5000 ms (5 s).
                    parent.postDelayed({ parent.shrink() }, 5000)
                }
            }
        }
    }
}
