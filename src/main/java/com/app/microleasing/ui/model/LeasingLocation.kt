/*
 * Three location options keyed by the string codes "1" to "3".
 */
package com.app.microleasing.ui.model

enum class LeasingLocation(val code: String) {
  SAME_REGISTRATION("1"),
  SANE_RESIDENT("2"),
  DIFFER("3");

  companion object
}
