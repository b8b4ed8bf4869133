/*
 * Maps three document kinds to the integer codes 1, 2 and 3.
 */
package com.app.microleasing.ui.model

enum class DocumentType (val code: Int) {
  PASSPORT(1),
  DRIVING_LICENCE(2),
  OTHER(3)
}
