package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose view comes from createBinding; bindView then wires it. The binding lives
 * as long as the view.
 */
abstract class BaseBindingDialogFragment : BottomSheetDialogFragment() {

    @JvmField
    var binding: ViewBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindView(binding: ViewBinding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createBinding(inflater, container).also {
        binding = it
        bindView(it)
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Posts the pairs as the fragment result under the requester's key.
     */
    fun sendResult(requester: String, vararg result: Pair<String, Any?>) {
        setFragmentResult(requester, bundleOf(*result))
    }
}
