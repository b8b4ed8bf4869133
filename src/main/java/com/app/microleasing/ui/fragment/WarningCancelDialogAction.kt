/*
 * A dialog action that only dismisses the given bottom sheet, usable wherever a
 * (MessageBottomSheetFragment) -> Unit is expected.
 */
package com.app.microleasing.ui.fragment

import com.app.microleasing.ui.component.MessageBottomSheetFragment

object WarningCancelDialogAction : (MessageBottomSheetFragment) -> Unit {
    override fun invoke(dialog: MessageBottomSheetFragment) {
        dialog.dismiss()
    }
}
