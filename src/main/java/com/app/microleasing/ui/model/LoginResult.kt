/*
 * Login status, user id and message, plus a mutable phone that defaults to empty.
 */
package com.app.microleasing.ui.model

data class LoginResult (
  val status: String,
  val userId: String,
  val message: String,
  var phone: String = "",
)
