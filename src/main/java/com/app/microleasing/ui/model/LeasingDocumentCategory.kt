/*
 * Supplies each category, questionnaires or contracts, with string resources for its title,
 * show-all label, empty text, fill action, error and refresh label.
 */
package com.app.microleasing.ui.model

import androidx.annotation.StringRes
import com.app.microleasing.R

enum class LeasingDocumentCategory(
  @StringRes val titleRes: Int,
  @StringRes val showAllRes: Int,
  @StringRes val noItemsRes: Int,
  @StringRes val fillActionRes: Int?,
  @StringRes val errorRes: Int,
  @StringRes val refreshRes: Int
) {
  QUESTIONNAIRES(
    R.string.questionnaires,
    R.string.show_all_questionnaire,
    R.string.no_completed_questionnaires,
    R.string.fill_questionnaire,
    R.string.error_get_questionnaires,
    R.string.refresh_page
  ),
  /**
   * Contracts have no fill action, so fillActionRes is null here, and any reader of that field has
   * to handle null.
   */
  CONTRACTS(
    R.string.contracts,
    R.string.show_all_contracts,
    R.string.no_signed_contracts,
    null,
    R.string.error_get_contracts,
    R.string.refresh_page
  )
}
