package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.microleasing.ui.viewModel.MsiAuthViewModel

/**
 * The MSI screen's arguments: the key the result goes back under and the kind of sign-in.
 */
data class MsiAuthArgs(
    val requester: String,
    val type: MsiAuthViewModel.MsiAuthType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MsiAuthArgs {
            bundle.classLoader = MsiAuthArgs::class.java.classLoader
            return MsiAuthArgs(
                requireNotNull(bundle.getString("requester")) { "Required argument \"requester\" is missing" },
                requireNotNull(bundle.getSerializable("type") as MsiAuthViewModel.MsiAuthType?) {
                    "Required argument \"type\" is missing"
                }
            )
        }
    }
}
