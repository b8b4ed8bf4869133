/*
 * Holds an id, a name and a list of nested id-and-name models.
 */
package com.app.microleasing.ui.model

data class CarMark(
  val id: String,
  val name: String,
  val models: List<CarModel>
) {
  data class CarModel(
    val id: String,
    val name: String
  )
}
