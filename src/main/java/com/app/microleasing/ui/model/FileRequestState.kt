/*
 * Tracks a file request as loading, loaded or failed.
 */
package com.app.microleasing.ui.model

enum class FileRequestState {
  LOADING,
  LOADED,
  ERROR
}
