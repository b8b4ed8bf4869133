/*
 * Dialog callback that closes the dialog and then asks MoreFragment to refresh its child
 * fragments.
 */
package com.app.microleasing.ui.fragment

import android.content.DialogInterface

class DismissAndUpdateCallback(
    private val fragment: MoreFragment
) : Function1<DialogInterface?, Unit> {

    override fun invoke(di: DialogInterface?) {
        // A null dialog skips dismissal, but the refresh below still runs.
        di?.dismiss()
        fragment.updateChildFragments(fragment.childFragmentManager)
    }

}
