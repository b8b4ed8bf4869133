/*
 * Stateless singleton callback that only dismisses the bottom sheet passed to it.
 */
package com.app.microleasing.ui.fragment

import com.app.microleasing.ui.component.MessageBottomSheetFragment

object DismissSheetCallback : Function1<MessageBottomSheetFragment, Unit> {
    override fun invoke(p1: MessageBottomSheetFragment) {
        p1.dismiss()
    }
}
