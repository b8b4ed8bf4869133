/*
 * Carries four required display strings as a Parcelable generated by kotlinx.parcelize.
 */
package com.app.microleasing.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireRequisitesInfo(
    val title: String,
    val description: String,
    val link: String,
    val linkText: String
) : Parcelable
