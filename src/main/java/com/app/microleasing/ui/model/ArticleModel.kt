/*
 * Carries an article's name, slug, description and content; every field is nullable.
 */
package com.app.microleasing.ui.model

data class ArticleModel (
  val name: String?,
  val slug: String?,
  val description: String?,
  val content: String?
)
