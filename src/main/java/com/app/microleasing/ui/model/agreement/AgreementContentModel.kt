/*
 * Holds individual and organization agreement content; organization and its goal fields are
 * mutable, while the others are fixed.
 */
package com.app.microleasing.ui.model.agreement

data class AgreementContentModel(
    val individual: String?,
    var organization:  OrganizationModel?
) {
    data class OrganizationModel(
         val title: String?,
         var beforeGoal: String?,
         var goal: String?,
         var afterGoal: String?
    )
}
