/*
 * Marital statuses keyed by string codes.
 */
package com.app.microleasing.ui.model

enum class MaritalStatus (val code: String) {
  MARRIED("1"),
  SINGLE("2"),
  DIVORCED("3"),
  WIDOW("4");

  companion object {
    /**
     * Searches the entries one by one; null or unmatched input yields null.
     */
    fun fromCode(code: String?): MaritalStatus? {
      for (it in values())
        if (it.code == code) return it

      return null
    }
  }
}
