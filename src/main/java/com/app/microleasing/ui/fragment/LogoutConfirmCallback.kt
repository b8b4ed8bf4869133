/*
 * Confirm action for a message sheet: it starts logout on the fragment's view model, then closes
 * the sheet.
 */
package com.app.microleasing.ui.fragment

import com.app.microleasing.ui.component.MessageBottomSheetFragment

class LogoutConfirmCallback(private val fragment: MoreFragment) :
    Function1<MessageBottomSheetFragment, Unit> {
    override fun invoke(sheet: MessageBottomSheetFragment) {
        fragment.viewModel.logout()
        sheet.dismiss()
    }

}
