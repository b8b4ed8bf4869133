package banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * One page of the home banner pager: the banner's image, kept in the arguments so that a page the
 * system recreates shows it too.
 */
class BannerFragment() : Fragment() {
    constructor(image: String?) : this() {
        arguments = bundleOf(IMAGE to image)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).also { Glide.with(this).load(arguments?.getString(IMAGE)).into(it) }

    private companion object {
        const val IMAGE = "image"
    }
}
